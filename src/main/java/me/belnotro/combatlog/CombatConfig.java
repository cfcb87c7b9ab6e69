/*
 * Loads settings from a properties file into the public static fields of Config, then writes the
 * merged set back to the same path. A key that is absent keeps the field's current value as its
 * default. Each value is converted by the field's type, so after any load the file lists every
 * Config key.
 */
package me.belnotro.combatlog;

import java.io.StringReader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class CombatConfig {
    public static class Config {
        public static int combatTime = 15;
        public static boolean disablePearl = true;
        public static boolean allDamage = false;
        public static boolean mobDamage = false;
        public static boolean combatNotice = true;
        public static String inCombat = "In combat: {timeLeft}s";
        public static String outCombat = "No longer in combat";
        public static String deathMessage = " logged out in combat";
    }

    public static void load(Path path) throws Exception {
        Properties properties = new Properties();
        if (Files.exists(path)) {
            properties.load(new StringReader(Files.readString(path)));
        }
        for (Field field : Config.class.getFields()) {
            String value = properties.getProperty(field.getName(), String.valueOf(field.get(null)));
            Class<?> type = field.getType();
            // Only int and boolean fields are parsed; anything else is set as the raw string. A
            // non-numeric combatTime throws NumberFormatException, while any boolean text other
            // than true (ignoring case) becomes false.
            field.set(null, type == int.class ? Integer.valueOf(value) : type == boolean.class ? Boolean.valueOf(value) : value);
            properties.setProperty(field.getName(), value);
        }
        Files.createDirectories(path.getParent());
        try (Writer writer = Files.newBufferedWriter(path)) {
            properties.store(writer, "combatlog");
        }
    }
}

package me.belnotro.combatlog;

import java.nio.file.Path;

import net.minecraftforge.fml.common.Mod;

// Forge constructs this when the server starts.
@Mod("combatlog")
public class CombatLog_forge {
    public CombatLog_forge() throws Exception {
        CombatConfig.load(Path.of("config", "combatlog.properties"));
    }
}

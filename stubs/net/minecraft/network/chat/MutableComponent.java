// Stand-in for Minecraft.
package net.minecraft.network.chat;

public record MutableComponent(String text, Style style) implements Component {
    public String getString() { return text; }
    /**
     * Copies; Minecraft's withStyle changes this component.
     */
    public MutableComponent withStyle(Style style) { return new MutableComponent(text, style); }
}

// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraftforge.common.config;

public class Property {
    final String value;
    final char type;

    Property(String value, char type) {
        this.value = value;
        this.type = type;
    }

    public double getDouble() {
        return Double.parseDouble(value);
    }

    public boolean getBoolean() {
        return Boolean.parseBoolean(value);
    }
}

// Stand-in for Minecraft 1.7.10 / Forge, written from the mod's calls; not the real thing.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
    private final Map<Integer, Object> objects = new HashMap<>();

    public void func_75682_a(int index, Object value) {
        objects.put(index, value);
    }

    public String func_75681_e(int index) {
        return (String) objects.get(index);
    }

    public void func_75692_b(int index, Object value) {
        objects.put(index, value);
    }
}

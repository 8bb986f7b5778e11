// Stand-in for Minecraft's ResourceLocation: a checked namespace:path id.
package net.minecraft.resources;

/**
 * As a record, toString lists its fields rather than giving Minecraft's namespace:path form.
 */
public record ResourceLocation(String namespace, String path) {
    public ResourceLocation {
        if (!(namespace + ":" + path).matches("[a-z0-9_.-]+:[a-z0-9/._-]+")) throw new IllegalArgumentException(path);
    }

    public ResourceLocation(String text) { this(text.contains(":") ? text.split(":")[0] : "minecraft", text.substring(text.indexOf(':') + 1)); }

    public static ResourceLocation m_135820_(String text) {
        try { return new ResourceLocation(text); } catch (IllegalArgumentException e) { return null; }
    }

    public String m_135815_() { return path; }
}

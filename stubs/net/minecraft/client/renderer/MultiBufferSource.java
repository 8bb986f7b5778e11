// Stand-in for Minecraft's MultiBufferSource: a batch draws in the shader colour.
package net.minecraft.client.renderer;

import java.util.*;

import com.mojang.blaze3d.systems.RenderSystem;

public interface MultiBufferSource {
    class BufferSource implements MultiBufferSource {
        public final List<float[]> drawn = new ArrayList<>();
        public int buffered;

        public void m_109911_() { for (; buffered > 0; buffered--) drawn.add(RenderSystem.getShaderColor()); }
    }
}

// Stand-in for Blaze3D's VertexConsumer: takes the colour drawn.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer { VertexConsumer m_85950_(float red, float green, float blue, float alpha); }

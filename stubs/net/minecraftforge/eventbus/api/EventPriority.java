// Stand-in for Forge's EventPriority, higher first.
package net.minecraftforge.eventbus.api;

public enum EventPriority { HIGH, NORMAL }

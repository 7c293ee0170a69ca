// Stand-in for the Paper API.
package org.bukkit;

public record Location(double getX, double getY, double getZ) {}

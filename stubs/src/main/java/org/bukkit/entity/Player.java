// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {

	Block getTargetBlock(Set<Material> transparent, int maxDistance);
}

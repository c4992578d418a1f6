// Stand-in for the Bukkit API (see README): what a block is, as Block.getState gives it.
package org.bukkit.block;

public class BlockState {
}

// Stand-in for the machine mod's machine entity.
package mekanism.common.tile.base;

import net.minecraft.world.level.block.entity.BlockEntity;

public class TileEntityMekanism extends BlockEntity {}

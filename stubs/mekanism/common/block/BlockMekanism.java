// Stand-in for the machine mod's machine block.
package mekanism.common.block;

import mekanism.common.block.interfaces.IHasTileEntity;
import mekanism.common.tile.base.TileEntityMekanism;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockMekanism extends Block implements IHasTileEntity<TileEntityMekanism> {
    /**
     * The real block takes block properties, not an id.
     */
    public BlockMekanism(String id) { super(id); }

    public TileEntityMekanism createDummyBlockEntity(BlockState state) { return new TileEntityMekanism(); }
}

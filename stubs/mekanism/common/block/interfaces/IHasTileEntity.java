// Stand-in for the machine mod's block with an entity.
package mekanism.common.block.interfaces;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface IHasTileEntity<TILE extends BlockEntity> {
    TILE createDummyBlockEntity(BlockState state);
}

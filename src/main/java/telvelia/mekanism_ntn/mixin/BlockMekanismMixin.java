/*
 * When a Mekanism machine block is broken with a non-empty, non-wrench tool and the config allows
 * it for that block, this hook clears the stored data from the first drop and adds the machine's
 * stored items and upgrades as separate stacks. It runs after the original drop logic has built
 * its list, edits that list in place and hands it back as the return value. The config values are
 * read again on every call.
 */
package telvelia.mekanism_ntn.mixin;

import java.util.List;
import java.util.Map;

import mekanism.api.Upgrade;
import mekanism.common.block.BlockMekanism;
import mekanism.common.block.interfaces.IHasTileEntity;
import mekanism.common.tags.MekanismTags;
import mekanism.common.tile.base.TileEntityMekanism;
import mekanism.common.util.ItemDataUtils;
import mekanism.common.util.UpgradeUtils;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import telvelia.mekanism_ntn.MekanismNTNConfig;

@Mixin(BlockMekanism.class)
public abstract class BlockMekanismMixin {
    /**
     * Injecting at TAIL means the original drop list already exists. The injection must be
     * cancellable for setReturnValue to be allowed.
     */
    @Inject(method = "getDrops", at = @At("TAIL"), cancellable = true)
    private void getDrops(@NotNull BlockState state, LootContext.Builder builder, CallbackInfoReturnable<List<ItemStack>> cir) {
        Block block = state.m_60734_();

        // Only blocks implementing IHasTileEntity can be checked for a Mekanism tile, so all other
        // blocks keep their normal drops.
        if (!(block instanceof IHasTileEntity<?> hasTile))
            return;

        // The dummy entity is built from the state only to test its type. The stored contents are
        // read later from the dropped stack, not from this entity.
        BlockEntity tile = hasTile.createDummyBlockEntity(state);
        if (!(tile instanceof TileEntityMekanism))
            return;

        // Only applies when broken with a non-empty tool that is not a wrench
        ItemStack tool = builder.m_78970_(LootContextParams.f_81463_);
        if (tool.m_204117_(MekanismTags.Items.TOOLS_WRENCH) || tool.m_41619_())
            return;

        ResourceLocation registryName = block.getRegistryName();

        // Both lists are converted to ResourceLocation so they can be compared directly with the
        // block's registry name.
        List<ResourceLocation> blacklist = MekanismNTNConfig.Blacklist.get().stream().map(ResourceLocation::m_135820_).toList();
        List<ResourceLocation> whitelist = MekanismNTNConfig.Whitelist.get().stream().map(ResourceLocation::m_135820_).toList();

        // The checks apply in this order: a disabled mod stops everything, the blacklist beats the
        // whitelist, and DefaultEnabled decides for blocks on neither list.
        if (!MekanismNTNConfig.Enabled.get())
            return;

        if (blacklist.contains(registryName))
            return;

        if (!whitelist.contains(registryName) && !MekanismNTNConfig.DefaultEnabled.get())
            return;

        // Replace the machine drop with a plain one and drop its stored contents separately
        List<ItemStack> drops = cir.getReturnValue();
        // Index 0 must hold the machine stack, and an empty list would throw here. The original
        // stack stays in drop so its data can still be read after it is replaced.
        ItemStack drop = drops.get(0);
        drops.set(0, drop.m_41720_().m_7968_());
        // Tag type 9 is a list. Each entry holds an Item compound and may also hold a SizeOverride
        // count.
        if (ItemDataUtils.hasData(drop, "Items", 9)) {
            ListTag items = ItemDataUtils.getList(drop, "Items");
            for (int i = 0, count = items.size(); i < count; i++) {
                CompoundTag itemCompound = items.m_128728_(i);
                CompoundTag itemTag = itemCompound.m_128469_("Item");
                if (itemCompound.m_128441_("SizeOverride")) {
                    // Split oversized slots into stacks of at most 64
                    int stackSize = itemCompound.m_128451_("SizeOverride");
                    while (stackSize > 0) {
                        // For a SizeOverride of 150, this adds stacks of 64, 64 and 22. A value of
                        // zero or less adds nothing.
                        int amount = Math.min(stackSize, 64);
                        stackSize -= amount;
                        ItemStack newStack = ItemStack.m_41712_(itemTag);
                        newStack.m_41764_(amount);
                        drops.add(newStack);
                    }
                } else {
                    // Without an override, the count saved inside the item tag is used.
                    drops.add(ItemStack.m_41712_(itemTag));
                }
            }
        }
        if (ItemDataUtils.hasData(drop, "componentUpgrade", 10)) {
            // Each upgrade type in the map is added as one stack built from its installed level.
            Map<Upgrade, Integer> upgrades = Upgrade.buildMap(ItemDataUtils.getCompound(drop, "componentUpgrade"));
            upgrades.forEach((upgrade, level) -> drops.add(UpgradeUtils.getStack(upgrade, level)));
            CompoundTag upgradeCompound = ItemDataUtils.getCompound(drop, "componentUpgrade");
            // Items stored inside the upgrade compound are dropped too, each at its saved count
            // and without SizeOverride handling.
            if (upgradeCompound.m_128425_("Items", 9)) {
                ListTag items = upgradeCompound.m_128437_("Items", 10);
                for (int i = 0, count = items.size(); i < count; i++) {
                    CompoundTag itemCompound = items.m_128728_(i);
                    CompoundTag itemTag = itemCompound.m_128469_("Item");
                    drops.add(ItemStack.m_41712_(itemTag));
                }
            }
        }

        // drops is the list returned by the original method, already edited in place. Setting it
        // here also cancels the callback.
        cir.setReturnValue(drops);
    }
}

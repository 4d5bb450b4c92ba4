// The start, a stand-in for the game and Mixin. Args: TOOL MACHINE, then ITEM=COUNT and UPGRADE=COUNT.
package example;

import java.util.ArrayList;
import java.util.List;

import mekanism.common.block.BlockMekanism;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import telvelia.mekanism_ntn.mixin.BlockMekanismMixin;

public class BreakMachine {
    public static void main(String[] args) throws Exception { System.out.println(breakMachine(args)); }

    public static List<ItemStack> breakMachine(String... args) throws Exception {
        ItemStack machine = new ItemStack(new Item(args[1]), 1);
        ListTag items = new ListTag();
        CompoundTag upgrades = new CompoundTag();
        for (int i = 2; i < args.length; i++) {
            String[] entry = args[i].split("=");
            int count = Integer.parseInt(entry[1]);
            if (!entry[0].contains(":")) {
                upgrades.put(entry[0], count);
                continue;
            }
            CompoundTag item = new CompoundTag(), slot = new CompoundTag();
            item.put("id", entry[0]);
            item.put("Count", Math.min(count, 64));
            slot.put("Item", item);
            if (count > 64)
                slot.put("SizeOverride", count);
            items.add(slot);
        }
        machine.tag.put("Items", items);
        machine.tag.put("componentUpgrade", upgrades);
        LootContext.Builder builder = new LootContext.Builder();
        builder.put("tool", new ItemStack(new Item(args[0]), 1));
        // What Mixin does at the tail of BlockMekanism.getDrops
        var cir = new CallbackInfoReturnable<List<ItemStack>>("getDrops", true, new ArrayList<>(List.of(machine)));
        var handler = BlockMekanismMixin.class.getDeclaredMethod("getDrops", BlockState.class, LootContext.Builder.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        // Mixin merges this handler into BlockMekanism itself, but here it runs on an anonymous
        // subclass with a new block made from the machine id.
        handler.invoke(new BlockMekanismMixin() {}, new BlockState(new BlockMekanism(args[1])), builder, cir);
        return cir.getReturnValue();
    }
}

/*
 * Drives breakMachine first with a plain tool and with the configurator, then with list properties
 * set, and checks which stacks come out.
 */
package telvelia.mekanism_ntn;

import static example.BreakMachine.breakMachine;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BreakMachineTest {
    @Test
    public void dropsContentsUnlessWrenchedOrListedOut() throws Exception {
        // The 150 of x:y leave as stacks of 64, 64 and 22, and SPEED=2 becomes its own upgrade
        // stack after the items.
        assertEquals("[1 m:a, 64 x:y, 64 x:y, 22 x:y, 3 x:z, 2 mekanism:upgrade_SPEED]", breakMachine("p:p", "m:a", "x:y=150", "x:z=3", "SPEED=2").toString());
        // The configurator is in the wrench tag, so only the machine stack is expected.
        assertEquals(1, breakMachine("mekanism:configurator", "m:a", "x:y=3").size());
        // These properties stay set for the rest of the JVM run.
        System.setProperty("DefaultEnabled", "false");
        System.setProperty("Whitelist", "m:a,m:b");
        System.setProperty("Blacklist", "m:b");
        // m:a is whitelisted and drops its item; m:b, also blacklisted, and m:c, on no list, are
        // each expected to drop only the machine.
        assertEquals(2, breakMachine("p:p", "m:a", "x:y=3").size());
        assertEquals(1, breakMachine("p:p", "m:b", "x:y=3").size());
        assertEquals(1, breakMachine("p:p", "m:c", "x:y=3").size());
    }
}

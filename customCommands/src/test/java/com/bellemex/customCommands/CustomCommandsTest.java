/*
 * Checks the rules command that customCommands builds from its config by driving StandInServer
 * with console lines and comparing the text each line returns, then checks how Pages slices a
 * plain list of strings.
 */
package com.bellemex.customCommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

class CustomCommandsTest {

	private static final String HEADER = "[Steve] " + ChatColor.GOLD + "----- rules ";
	private static final String HINT = "[Steve] " + ChatColor.GOLD + "Do /rules <page> for other pages\n";

	@TempDir
	File dir;

	@Test
	void rulesArePagedFromTheConfig() {
		StandInServer server = new StandInServer(dir, null);
		server.load(getClass().getClassLoader());

		// Until ccommand.rules is granted, /rules answers with the red refusal and no rule lines.
		assertEquals("[Steve] " + ChatColor.RED + "You do not have permission to do that!\n", server.run("/rules"));
		server.run("perm ccommand.rules");
		String first = HEADER + "1 -----\n[Steve] §61. §fBe kind to other players\n[Steve] §62. §fNo griefing\n"
				+ "[Steve] §63. §fNo cheating or hacked clients\n[Steve] §64. §fNo spamming the chat\n"
				+ "[Steve] §65. §fListen to the staff\n" + HINT;
		assertEquals(first, server.run("/rules"));
		assertEquals(HEADER + "2 -----\n[Steve] §66. §fKeep the shop fair\n[Steve] §67. §cHave fun!\n" + HINT,
				server.run("/rules 2"));
		// Page 9 lies well past the seven rules, yet the header and the hint are still printed,
		// with no rule lines between them.
		assertEquals(HEADER + "9 -----\n" + HINT, server.run("/rules 9"));
		// An argument that is not a number gives the same output as page 1.
		assertEquals(first, server.run("/rules x"));
	}

	@Test
	void pagesAreNullOnlyWhenTheyStartPastTheEnd() {
		List<String> lines = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10");
		// With ten lines, page 3 is expected to be an empty list and page 4 to be null, the
		// boundary the test name states.
		assertEquals(0, new Pages(lines, 3).getLines().size());
		assertNull(new Pages(lines, 4).getLines());
	}
}

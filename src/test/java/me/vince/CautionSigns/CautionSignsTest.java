/*
 * Exercises the plug-in on the stub server and asserts on the text the stubs print. setUp sends
 * System.out into a buffer. Each test either enables a fresh CautionSigns on a temporary data
 * folder or builds one strike package by hand, then drives it with the server's typed command
 * lines. The static collections of CautionSigns are cleared before each test because they outlive
 * any single plug-in or server.
 */
package me.vince.CautionSigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import me.vince.CautionSigns.StrikePackage.SPExplode;
import me.vince.CautionSigns.StrikePackage.SPGolem;
import me.vince.CautionSigns.StrikePackage.SPLavaTrap;
import me.vince.CautionSigns.StrikePackage.SPLightning;
import me.vince.CautionSigns.StrikePackage.SPRandom;
import me.vince.CautionSigns.StrikePackage.SPSilent;
import me.vince.CautionSigns.StrikePackage.SPSkyDive;
import me.vince.CautionSigns.StrikePackage.SPVolley;
import me.vince.CautionSigns.StrikePackage.SPWaterTrap;
import me.vince.CautionSigns.StrikePackage.SPWolves;
import me.vince.CautionSigns.StrikePackage.StrikePackage;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The jobs of shared/jobs.md on the stand-in server of stubs/, whose printed lines show what happened.
 */
public class CautionSignsTest
{
	/**
	 * Each test gets a new empty folder, so no test sees another's config.yml.
	 */
	@Rule
	public TemporaryFolder dataFolder = new TemporaryFolder();
	
	private final Server server = new Server();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;
	
	@Before
	public void setUp()
	{
		CautionSigns.CautionSign.clear();
		CautionSigns.strikePlayers.clear();
		// UTF-8 here matches the charset printed decodes with, so the section sign in
		// ChatColor.RED survives the round trip.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
	}
	
	@After
	public void tearDown()
	{
		System.setOut(stdout);
	}
	
	private String printed(Runnable action)
	{
		// Resetting first makes the result hold only what this action printed.
		out.reset();
		action.run();
		return out.toString(StandardCharsets.UTF_8);
	}
	
	private String run(String... lines)
	{
		return printed(() -> {
			for (String line : lines)
				server.command(line);
		});
	}
	
	private void enable(String config) throws IOException
	{
		// With null nothing is written, so saveDefaultConfig copies the default. A written file is
		// kept, because saveDefaultConfig skips an existing one.
		if (config != null)
			Files.writeString(dataFolder.getRoot().toPath().resolve("config.yml"), config);
		server.enable(new CautionSigns(), dataFolder.getRoot());
	}
	
	/** bob, online at the stand-in's spawn point (0, 64, 0). */
	private Player bob()
	{
		run("join bob");
		return server.getOnlinePlayers()[0];
	}
	
	private String attack(StrikePackage sp, Player player)
	{
		return printed(() -> sp.attack(player.getLocation()));
	}
	
	@Test
	public void startStrikesAMarkedPlayerEverySecondAndClearsOnceHeLeaves() throws IOException
	{
		enable("strike-package: ignite");
		// The sign is at (10, 64, 10) and bob moves to (12, 64, 10), 2 blocks off, so he is
		// marked. alice needs only cautionsigns.create, not op.
		run("join alice cautionsigns.create", "join bob", "sign alice 10 64 10 [Caution]", "move bob 12 64 10");
		// The task first runs on tick 20, so 19 ticks print no strike and the 20th does.
		assertFalse(run("tick 19").contains("fire ticks"));
		assertTrue(run("tick 1").contains("bob fire ticks 1000"));
		assertTrue(run("tick 20").contains("bob fire ticks 1000"));
		// At 30 blocks away bob is unmarked, so the next run clears his package (fire ticks 0) and
		// later runs print nothing.
		run("move bob 40 64 10");
		assertTrue(run("tick 20").contains("bob fire ticks 0"));
		assertEquals("", run("tick 20"));
	}
	
	@Test
	public void startSavesTheDefaultConfigAndRefusesAnUnknownPackage() throws IOException
	{
		enable(null);
		Path config = dataFolder.getRoot().toPath().resolve("config.yml");
		assertTrue(Files.readString(config).contains("strike-package: RANDOM"));
		try
		{
			// This is the same folder with a new plug-in, and valueOf rejects BOGUS with
			// IllegalArgumentException.
			enable("strike-package: bogus");
			fail();
		}
		catch (IllegalArgumentException expected)
		{
		}
	}
	
	@Test
	public void onlyPermittedPlayersCreateCautionSigns() throws IOException
	{
		enable(null);
		run("join alice op", "join carol");
		// Lower-case [caution] is accepted, then rewritten red and capitalised. carol is refused
		// and her sign keeps its text. Hello is no caution sign, so only the sign at x 1 is kept.
		assertTrue(run("sign alice 1 64 1 [caution]").contains("reads " + ChatColor.RED + "[Caution]"));
		String refused = run("sign carol 2 64 2 [Caution]");
		assertTrue(refused.contains("to carol: " + ChatColor.RED + "You Don't Have Permission To Do That!"));
		assertTrue(refused.contains("reads [Caution]"));
		assertTrue(run("sign alice 3 64 3 Hello").contains("reads Hello"));
		assertEquals(1, CautionSigns.CautionSign.size());
		assertEquals(1.0, CautionSigns.CautionSign.get(0).getX(), 0);
	}
	
	@Test
	public void playersWithinFiveBlocksOfASignAreMarkedExceptTheExempt() throws IOException
	{
		enable(null);
		run("join alice op", "join bob", "join ignorer cautionsigns.ignore", "join Sample_Admin");
		// With the sign at the origin, (3, 64, 4) is exactly 5 blocks off and marks bob, while (3,
		// 64, 5) is about 5.83 off and unmarks him.
		run("sign alice 0 64 0 [Caution]", "move bob 3 64 4");
		assertEquals(Set.of("bob"), CautionSigns.strikePlayers);
		run("move bob 3 64 5");
		assertTrue(CautionSigns.strikePlayers.isEmpty());
		// op, cautionsigns.ignore and the name Sample_Admin each exempt a player, even 1 block
		// away.
		run("move alice 1 64 0", "move ignorer 1 64 0", "move Sample_Admin 1 64 0");
		assertTrue(CautionSigns.strikePlayers.isEmpty());
		// A registered location whose block is no longer a sign marks nobody and is dropped from
		// the list.
		run("break 0 64 0", "move bob 1 64 0");
		assertTrue(CautionSigns.strikePlayers.isEmpty());
		assertTrue(CautionSigns.CautionSign.isEmpty());
		// A sign location in another world must be passed over, since the stub's distance throws
		// across worlds, while the origin sign still marks bob.
		World other = new World();
		other.setTypeId(0, 64, 0, 63);
		CautionSigns.CautionSign.add(new Location(other, 0, 64, 0));
		run("sign alice 0 64 0 [Caution]", "move bob 1 64 0");
		assertEquals(Set.of("bob"), CautionSigns.strikePlayers);
		assertEquals(2, CautionSigns.CautionSign.size());
	}
	
	@Test
	public void lightningStrikesAtThePlayer()
	{
		Player bob = bob();
		assertTrue(attack(new SPLightning(), bob).contains("lightning at (0.0, 64.0, 0.0)"));
	}
	
	@Test
	public void skyDiveTeleportsToHeight300AboveThePlayer()
	{
		Player bob = bob();
		run("move bob 5 64 6");
		attack(new SPSkyDive(bob), bob);
		assertEquals("(5.0, 300.0, 6.0)", bob.getLocation().toString());
	}
	
	@Test
	public void explodeBlastsHarmlesslyThenKills()
	{
		Player bob = bob();
		String printed = attack(new SPExplode(bob), bob);
		assertTrue(printed.startsWith("explosion of power 0.0 at (0.0, 64.0, 0.0)"));
		assertTrue(printed.endsWith("bob health 0" + System.lineSeparator()));
	}
	
	@Test
	public void volleyShootsAnArrowStraightDownFromThreeAbove()
	{
		Player bob = bob();
		assertTrue(attack(new SPVolley(bob), bob).contains("arrow from (0.0, 67.0, 0.0) towards (0.0, -1.0, 0.0)"));
	}
	
	@Test
	public void silentOnlyKills()
	{
		Player bob = bob();
		assertEquals("bob health 0" + System.lineSeparator(), attack(new SPSilent(bob), bob));
	}
	
	/** Spawns count creatures targeting bob, respawns a killed one, and removes them on clear. */
	private String assertRespawnedUntilCleared(StrikePackage sp, Player bob, int count)
	{
		String printed = attack(sp, bob);
		List<LivingEntity> creatures = bob.getWorld().getLivingEntities();
		// Each creature the first attack spawned is in the world's list and targets bob.
		assertEquals(count, creatures.size());
		for (LivingEntity creature : creatures)
			assertTrue(printed.contains(creature + " targets bob"));
		creatures.get(0).setHealth(0);
		// Killing one makes the next attack spawn exactly one more. split leaves one more piece
		// than there are matches.
		assertEquals(1, attack(sp, bob).split(" spawned").length - 1);
		sp.clearStrike();
		// clear removes all but one creature, and the one left is dead.
		assertEquals(1, creatures.size());
		assertTrue(creatures.get(0).isDead());
		return printed;
	}
	
	@Test
	public void wolvesSurroundThePlayerAngryUntilCleared()
	{
		Player bob = bob();
		// Five angry lines split into six pieces.
		assertEquals(6, assertRespawnedUntilCleared(new SPWolves(bob), bob, 5).split(" is angry").length);
	}
	
	@Test
	public void golemTargetsThePlayerUntilCleared()
	{
		Player bob = bob();
		assertRespawnedUntilCleared(new SPGolem(bob), bob, 1);
	}
	
	/** Builds the trap around bob, whose floor was type 2, once; clear puts back every old block. */
	private void assertTrap(StrikePackage sp, Player bob, int[][] blocks)
	{
		World world = bob.getWorld();
		// A floor of type 2 under bob shows that clear restores the old block rather than setting
		// air.
		world.getBlockAt(new Location(world, 0, 63, 0)).setTypeId(2);
		attack(sp, bob);
		// Each row is {dx, dy, dz, type} relative to bob's feet at (0, 64, 0).
		for (int[] block : blocks)
			assertEquals(block[3], world.getBlockAt(new Location(world, block[0], 64 + block[1], block[2])).getTypeId());
		// The second attack prints nothing, because the trap is built only once.
		assertEquals("", attack(sp, bob));
		sp.clearStrike();
		for (int[] block : blocks)
			assertEquals(block[1] == -1 ? 2 : 0, world.getBlockAt(new Location(world, block[0], 64 + block[1], block[2])).getTypeId());
	}
	
	@Test
	public void lavaTrapWallsInThePlayerOverLava()
	{
		Player bob = bob();
		assertTrap(new SPLavaTrap(bob), bob, new int[][] { { 1, 0, 0, 7 }, { -1, 0, 0, 7 }, { 0, 0, 1, 7 }, { 0, 0, -1, 7 },
				{ 0, 2, 0, 7 }, { 0, 0, 0, 10 }, { 0, -1, 0, 7 } });
	}
	
	@Test
	public void waterTrapFloodsThePlayersHead()
	{
		Player bob = bob();
		assertTrap(new SPWaterTrap(bob), bob, new int[][] { { 1, 0, 0, 7 }, { -1, 0, 0, 7 }, { 0, 0, 1, 7 }, { 0, 0, -1, 7 },
				{ 0, 2, 0, 7 }, { 0, 1, 0, 8 }, { 0, -1, 0, 7 }, { 1, 1, 0, 20 }, { -1, 1, 0, 20 }, { 0, 1, 1, 20 },
				{ 0, 1, -1, 20 } });
	}
	
	@Test
	public void randomStrikesTenTimesThenUndoesItsPickAndPicksAgain()
	{
		Player bob = bob();
		World world = bob.getWorld();
		SPRandom random = new SPRandom(bob);
		String strikes = "";
		for (int i = 0; i < 10; i++)
			strikes += attack(random, bob);
		// The eleventh attack shows none of the strike effects and only undoes what the first ten
		// left: fire reset, creatures dead, and every block in the 3 by 4 by 3 box around bob set
		// to air.
		String eleventh = attack(random, bob);
		for (String effect : new String[] { "lightning", "arrow", "health", "spawned", "teleported", "1000", "to 7" })
			assertFalse(eleventh.contains(effect));
		if (strikes.contains("fire ticks 1000"))
			assertTrue(eleventh.contains("bob fire ticks 0"));
		for (LivingEntity creature : world.getLivingEntities())
			assertTrue(creature.isDead());
		for (int x = -1; x <= 1; x++)
			for (int y = 63; y <= 66; y++)
				for (int z = -1; z <= 1; z++)
					assertEquals(0, world.getBlockAt(new Location(world, x, y, z)).getTypeId());
		// The twelfth attack strikes again with a new pick.
		assertFalse(attack(random, bob).isEmpty());
	}
}

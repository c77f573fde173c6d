/*
 * Drives the plug-in through the stub Console and checks what reaches standard output. Each test
 * gets a fresh temporary plugins folder and a new Console, whose constructor enables the plug-in
 * before the test body runs. run feeds one console line, returns all output since the previous
 * call, then clears the buffer.
 */
package net.obbemex.antidisconnectspam;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import host.Console;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class QLAntiDisconnectSpamTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Console console;
    private File config;

    @Before
    public void start() throws Exception {
        // Must come before building the Console, because enabling already prints, and the first
        // run of a test returns that output too.
        System.setOut(new PrintStream(out, true, UTF_8));
        console = new Console(folder.getRoot());
        config = new File(folder.getRoot(), "QL-AntiDisconnectSpam/config.yml");
    }

    private String run(String line) throws Exception {
        console.run(line);
        String text = out.toString(UTF_8);
        out.reset();
        return text;
    }

    private void reload(String yaml) throws Exception {
        Files.writeString(config.toPath(), yaml);
        // Overwrites the file, then reloads as the console sender, which holds every permission.
        assertTrue(run("qlds reload").endsWith("] Configuración recargada.\n"));
    }

    @Test
    public void enableWritesConfigAndDisableSaysSo() throws Exception {
        assertTrue(config.isFile());
        // A blank line prints nothing itself, so this only collects what enabling printed in
        // start.
        assertTrue(run("").contains("] Plugin habilitado correctamente."));
        console.plugin.onDisable();
        assertTrue(run("").contains("Plugin deshabilitado."));
    }

    @Test
    public void blockedKickIsCancelledOthersGoThrough() throws Exception {
        // Checks only the end, since the buffer still holds the enable message from start.
        assertTrue(run("kick Steve KICKED FOR SPAMMING!").endsWith("[Steve] §cPor favor, no hagas spam.\nSteve stays connected.\n"));
        assertEquals("Alex was kicked: Timed out\n", run("kick Alex Timed out"));
    }

    @Test
    public void reloadAppliesNewSettings() throws Exception {
        reload("enabled: false\nblocked-reasons: [spam]");
        assertEquals("Steve was kicked: spam\n", run("kick Steve spam"));
        reload("blocked-reasons: [spam]\nalerts: {notify-player: false, notify-console: true}");
        assertEquals("§b[QL-AntiDisconnectSpam] §7Se ha prevenido el kick por spam de: §eSteve\nSteve stays connected.\n", run("kick Steve spam"));
        reload("enabled: true");
        assertEquals("Steve was kicked: Kicked for spamming\n", run("kick Steve Kicked for spamming"));
    }

    @Test
    public void commandNeedsPermissionAndShowsUsage() throws Exception {
        run("");
        // Stub players hold no permission and onCommand returns false, so Console prints the usage
        // line.
        assertEquals("/qlds reload\n", run("as Steve qlds reload"));
        assertEquals("§eUso: /qlds reload\n", run("qlds"));
    }
}

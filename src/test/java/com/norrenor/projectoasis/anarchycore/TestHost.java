package com.norrenor.projectoasis.anarchycore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.plugin.java.Host;

/**
 * The stand-in host with the plugin's compiled classes loaded as the server loads its jar, and
 * what it prints for the actions typed into it.
 */
public class TestHost {
    public final File config;
    public final Host host;
    public final String startLog;

    /** config: the text of a config.yml already in plugins/AnarchyCore/, or null for none. */
    public TestHost(String config) throws Exception {
        File dir = Files.createTempDirectory("host").toFile();
        this.config = new File(dir, "plugins/AnarchyCore/config.yml");
        if (config != null) {
            this.config.getParentFile().mkdirs();
            Files.write(this.config.toPath(), config.getBytes(StandardCharsets.UTF_8));
        }
        host = new Host(dir);
        startLog = capture(() -> host.load(new File("target/classes")));
    }

    public String run(String... actions) throws Exception {
        return capture(() -> {
            for (String action : actions) host.act(action);
        });
    }

    interface Action {
        void run() throws Exception;
    }

    static String capture(Action action) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString("UTF-8");
    }
}

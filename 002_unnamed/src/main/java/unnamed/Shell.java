/*
 * Runs shell commands on the head unit.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class Shell {
    public static String shellName = "sh";

    /** All output (stderr merged) of the command, or null if it cannot start, is interrupted or times out. */
    public static String run(int timeoutMs, String command) {
        Process process;
        try {
            process = new ProcessBuilder(shellName, "-c", command).redirectErrorStream(true).start();
        } catch (IOException e) {
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        Thread reader = new Thread(() -> {
            try {
                process.getInputStream().transferTo(output);
            } catch (IOException ignored) {
            }
        });
        reader.start();
        try {
            if (!process.waitFor(timeoutMs, TimeUnit.MILLISECONDS)) {
                process.destroyForcibly();
                return null;
            }
            reader.join();
        } catch (InterruptedException e) {
            process.destroyForcibly();
            Thread.currentThread().interrupt();
            return null;
        }
        return output.toString();
    }
}

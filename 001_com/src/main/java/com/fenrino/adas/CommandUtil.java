/*
 * Runs shell command lines in a child sh or su process and collects its exit code and output into
 * a CommandResult. The single-string exec wraps its argument in a one-element array and hands it
 * to the array form. That form writes every non-null line to the shell's stdin and then an exit
 * line, drains stdout and then stderr, and waits for the exit code. Failures are logged, not
 * thrown, so callers learn the outcome only from the returned fields.
 */
package com.fenrino.adas;

import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class CommandUtil {

    private static final String TAG = "CommandExecution";
    private static final String COMMAND_SU = "su";
    private static final String COMMAND_SH = "sh";
    private static final String COMMAND_EXIT = "exit\n";
    private static final String COMMAND_LINE_END = "\n";

    /**
     * 执行命令
     *
     * @param command          命令
     * @param isRoot           是否以root身份执行
     */
    public static CommandResult exec(String command, boolean isRoot) {
        String[] commands = {command};
        return exec(commands, isRoot);
    }

    /**
     * 执行命令
     *
     * @param commands         命令
     * @param isRoot           是否以root身份执行
     */
    public static CommandResult exec(String[] commands, boolean isRoot) {
        CommandResult commandResult = new CommandResult();
        // Null or empty input returns at once without starting a process: result stays -1 and both
        // message fields stay null.
        if (commands == null || commands.length == 0) {
            return commandResult;
        }
        Process process = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        StringBuilder successMsg = null;
        StringBuilder errorMsg = null;
        DataOutputStream os = null;
        try {
            // The binary is started with no arguments, so the commands reach it only through its
            // stdin.
            process = Runtime.getRuntime().exec(isRoot ? COMMAND_SU : COMMAND_SH);
            os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                if (command != null) {
                    // getBytes uses the platform default charset, and each command gets its own
                    // newline so the shell runs it as a separate line.
                    os.write(command.getBytes());
                    os.writeBytes(COMMAND_LINE_END);
                    os.flush();
                }
            }
            // Without this line the shell keeps waiting for more input, and the readLine loops
            // below never see end of stream.
            os.writeBytes(COMMAND_EXIT);
            os.flush();
            // Successful is expected
            successMsg = new StringBuilder();
            // Failed error message is expected
            errorMsg = new StringBuilder();
            successResult = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            String s;
            // readLine strips line terminators and nothing is put between lines, so the output
            // lines "a" and "b" are stored as "ab".
            while ((s = successResult.readLine()) != null) {
                successMsg.append(s);
            }
            while ((s = errorResult.readLine()) != null) {
                errorMsg.append(s);
            }
            // Read first, so a child with more output than the pipe holds is not left blocked.
            commandResult.result = process.waitFor();  // 获取返回结果
            commandResult.successMsg = successMsg.toString();
            commandResult.errorMsg = errorMsg.toString();
            Log.i(TAG, commandResult.result + " | " + commandResult.successMsg + " | " +
                    commandResult.errorMsg);
        } catch (IOException e) {
            // After either exception, result keeps its default of -1 and any message field not yet
            // assigned stays null.
            String errorMsg1 = e.getMessage();
            if (errorMsg1 != null) {
                Log.e(TAG, errorMsg1);
            } else {
                e.printStackTrace();
            }
        } catch (Exception e) {
            String errorMsg2 = e.getMessage();
            if (errorMsg2 != null) {
                Log.e(TAG, errorMsg2);
            } else {
                e.printStackTrace();
            }
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (successResult != null) {
                    successResult.close();
                }
                if (errorResult != null) {
                    errorResult.close();
                }
            } catch (IOException e) {
                String errorMsg3 = e.getMessage();
                if (errorMsg3 != null) {
                    Log.e(TAG, errorMsg3);
                } else {
                    e.printStackTrace();
                }
            }
            // destroy runs on every path, including after a normal exit, so a child left running
            // when an exception cut the sequence short is torn down.
            if (process != null) {
                process.destroy();
            }
        }
        return commandResult;
    }

    /**
     * Filled in by exec. The two strings are set only after waitFor returns, so a result of -1
     * from a failed run comes with null messages.
     */
    public static class CommandResult {
        /**
         *  进程退出码，0为成功
         */
        public int result = -1;
        /**
         * All stdout lines joined with no separators.
         */
        public String successMsg;
        /**
         * All stderr lines joined the same way.
         */
        public String errorMsg;
    }
}

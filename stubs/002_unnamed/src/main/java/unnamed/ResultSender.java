/* Stand-in for ResultReceiver. */
package unnamed;

public interface ResultSender {
    void send(int resultCode, android.os.Bundle resultData);
}

package post.postmanager.model;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * This Class offers methods to create JOptionPanes for the project.
 */
public class Message extends JFrame {

    /**
     * Choose a special Messagetext.
     * By index: 0 information, 1 question, 2 warning, 3 error.
     */
    static final int MESSAGE_LIST[] = {JOptionPane.INFORMATION_MESSAGE, JOptionPane.QUESTION_MESSAGE,
            JOptionPane.WARNING_MESSAGE, JOptionPane.ERROR_MESSAGE};

    /**
     * This method shows the messages for the application.
     *
     * @param messageText This String includes the messageText and by confirm-messages the questiontext.
     * @param messageType This int decides the styleOfMessage.
     *
     * @return int
     */
    public static int showMessageOfApplication(String messageText, int messageType) {
        // Stays 10 when no confirm dialog is shown, so callers can tell that result apart from the
        // JOptionPane answers YES_OPTION 0 and NO_OPTION 1.
        int answerOfConfirmMessage = 10;
        // create message
        JFrame frame = new JFrame();
        // Type 1 always opens the yes/no dialog, so MESSAGE_LIST[1] is never used; other types
        // must lie in 0..3 or indexing throws.
        if (messageType == 1) {
            // by confirm
            answerOfConfirmMessage = JOptionPane.showConfirmDialog(frame, messageText, "Close program", JOptionPane.YES_NO_OPTION);
        } else {
            // by other message
            JOptionPane.showMessageDialog(frame, messageText, "Message", MESSAGE_LIST[messageType]);
        }
        frame.dispose();
        // The answer is only meaningful for type 1; for every other type it is always 10.
        return answerOfConfirmMessage;
    }

}

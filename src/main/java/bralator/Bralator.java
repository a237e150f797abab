/*
 * Starts the application by creating a jFSplash and making it visible; command-line arguments are
 * ignored.
 */
package bralator;

import Main.jFSplash;

public class Bralator {

    /**
     * @param args the command line arguments
     */
    
    public static void main(String[] args) {
       jFSplash jFS = new jFSplash();
       jFS.setVisible(true);
        
    }
    
}

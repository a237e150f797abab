/*
 * Reads small text files kept by the program, such as the file that names the folder the attach
 * dialog starts in.
 */
package Classes;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ManipularArquivoTxt {

    /**
     * Returns the text stored in the file at path, without the trailing line break.
     */
    public static String leitor(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get(path)), "UTF-8").trim();
    }
}

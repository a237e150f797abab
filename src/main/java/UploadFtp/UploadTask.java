/*
 * Uploads one file to an FTP server in the background. It logs in, creates each folder of
 * uploadDir that is missing, stores the file in binary passive mode under its own name and reports
 * the share of bytes sent through setProgress. Progress reaches 100 only once the server confirms
 * the transfer; on any failure the user gets a message and the progress stays below 100.
 */
package UploadFtp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

public class UploadTask extends SwingWorker<Void, Void> {

    private String host;
    private int port;
    private String user;
    private String password;
    private String uploadDir;
    private File file;

    public UploadTask(String host, int port, String user, String password, String uploadDir, File file) {
        this.host = host;
        this.port = port;
        this.user = user;
        this.password = password;
        this.uploadDir = uploadDir;
        this.file = file;
    }

    @Override
    protected Void doInBackground() {
        FTPClient ftp = new FTPClient();
        try {
            ftp.connect(host, port);
            if (!ftp.login(user, password)) {
                throw new IOException("Usuário ou senha do FTP recusados");
            }
            for (String pasta : uploadDir.split("/")) {
                if (!pasta.isEmpty() && !ftp.changeWorkingDirectory(pasta)) {
                    ftp.makeDirectory(pasta);
                    if (!ftp.changeWorkingDirectory(pasta)) {
                        throw new IOException("Não foi possível criar a pasta " + pasta);
                    }
                }
            }
            ftp.setFileType(FTP.BINARY_FILE_TYPE);
            ftp.enterLocalPassiveMode();
            setProgress(0);
            try (InputStream in = new FileInputStream(file)) {
                OutputStream out = ftp.storeFileStream(file.getName());
                if (out == null) {
                    throw new IOException(ftp.getReplyString());
                }
                byte[] buffer = new byte[4096];
                long enviados = 0;
                int lidos;
                while ((lidos = in.read(buffer)) != -1) {
                    out.write(buffer, 0, lidos);
                    enviados += lidos;
                    setProgress((int) Math.min(99, enviados * 100 / Math.max(1, file.length())));
                }
                out.close();
            }
            if (!ftp.completePendingCommand()) {
                throw new IOException(ftp.getReplyString());
            }
            setProgress(100);
            ftp.logout();
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(null, "Falha no Upload: " + ex.getMessage());
        } finally {
            try {
                ftp.disconnect();
            } catch (IOException ex) {
                System.out.println(ex);
            }
        }
        return null;
    }
}

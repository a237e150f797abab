/*
 * Test helper: connects VariaveisSistema to the local database, starts an FTP server with a test
 * account that the ftp settings hand to DadosFtp and closes the message dialogs that the program
 * shows.
 */
package Dados;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

public class Ambiente {

    public static void conectar() {
        VariaveisSistema.setCn(new Myconexao().conecxao());
    }

    /**
     * Points VariaveisSistema at a view of its connection that adds every statement made through it
     * to the returned list.
     */
    public static List<Statement> espiar() {
        Connection real = VariaveisSistema.getCn();
        List<Statement> comandos = new ArrayList<>();
        VariaveisSistema.setCn((Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[]{Connection.class}, (proxy, m, args) -> {
            try {
                Object r = m.invoke(real, args);
                if (r instanceof Statement) {
                    comandos.add((Statement) r);
                }
                return r;
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            }
        }));
        return comandos;
    }

    /** Runs a query and returns the first column of its first row. */
    public static String consultar(String sql) throws Exception {
        try (Statement st = VariaveisSistema.getCn().createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /** Starts an FTP server over home on a free port and points the ftp settings at it. */
    public static void iniciarFtp(File home) throws Exception {
        int porta;
        try (ServerSocket s = new ServerSocket(0)) {
            porta = s.getLocalPort();
        }
        BaseUser usuario = new BaseUser();
        usuario.setName("contador");
        usuario.setPassword("senha-teste");
        usuario.setHomeDirectory(home.getAbsolutePath());
        usuario.setAuthorities(Arrays.asList(new WritePermission()));
        FtpServerFactory servidor = new FtpServerFactory();
        servidor.setUserManager(new PropertiesUserManagerFactory().createUserManager());
        servidor.getUserManager().save(usuario);
        ListenerFactory escuta = new ListenerFactory();
        escuta.setPort(porta);
        servidor.addListener("default", escuta.createListener());
        servidor.createServer().start();
        System.setProperty("ftp.host", "localhost");
        System.setProperty("ftp.porta", String.valueOf(porta));
        System.setProperty("ftp.usuario", "contador");
        System.setProperty("ftp.senha", "senha-teste");
    }

    /** Waits for a message dialog, closes it and returns its message. */
    public static String fecharDialogo() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                JOptionPane painel = w instanceof JDialog && w.isShowing() ? procurar((Container) w) : null;
                if (painel != null) {
                    w.dispose();
                    return String.valueOf(painel.getMessage());
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static JOptionPane procurar(Container c) {
        for (Component filho : c.getComponents()) {
            if (filho instanceof JOptionPane) {
                return (JOptionPane) filho;
            }
            JOptionPane achado = filho instanceof Container ? procurar((Container) filho) : null;
            if (achado != null) {
                return achado;
            }
        }
        return null;
    }
}

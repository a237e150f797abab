/*
 * Builds a landscape A4 PDF listing contracts for a year and opens it in the desktop's default
 * viewer. gerarRealatorio takes a caller-supplied SQL query and a year label. It writes a bold
 * title, then a six-column table with a header row followed by one row per result-set record, read
 * by column position. The output path and the database connection both come from one
 * VariaveisSistema instance, and the same path is reused to open the file afterwards. Errors are
 * logged or printed rather than thrown; a failed query is also shown in a message and the report
 * is not opened.
 */
package Relatorios;

import Dados.VariaveisSistema;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.Desktop;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

public class RolContratos {
    /**
     * The query must return at least six columns in this order: number, date, process, modality,
     * supplier and object; the year only appears in the title.
     */
    public void gerarRealatorio(String sql, String ano){
        VariaveisSistema vs = new VariaveisSistema();
        Document document = new Document(PageSize.A4.rotate());
        try
        {
            // Output goes to a fixed file name under the relatorios folder of the default path,
            // joined with the system's separator, so each run overwrites the previous report.
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(vs.getCaminhoPadrao() + "relatorios" + File.separator + "RolContrtos.pdf"));
            // The footer event is attached before open, so it is in place from the first page.
            writer.setPageEvent(new MyFooter());
            document.open();
            Paragraph tit = new Paragraph("ROL CONTRATOS "+ano, FontFactory.getFont("Helvetica",18,Font.BOLD, BaseColor.BLACK));
            tit.setAlignment(Element.ALIGN_CENTER);
            document.add(tit);     
            
            Paragraph sub;
            // A blank paragraph separates the title from the table.
            sub = new Paragraph("\n ", FontFactory.getFont("Helvetica", 12, Font.NORMAL, BaseColor.BLACK));
            tit.setAlignment(Element.ALIGN_CENTER);
            document.add(sub);
  
            
            // Widths are relative fractions summing to 1.0 over a locked 800-point total. For
            // example, the last two columns get 0.3 × 800 = 240 points each and the first gets
            // 0.07 × 800 = 56.
            PdfPTable table = new PdfPTable(6);
            table.setTotalWidth(800);
            table.setLockedWidth(true);
            float[] widths = new float[] {0.07f, 0.08f, 0.1f, 0.15f, 0.3f,0.3f};
            table.setWidths(widths);

            //cabeçalho
            PdfPCell cell1 = new PdfPCell(new Paragraph("N°",FontFactory.getFont("Helvetica",11,Font.BOLD, BaseColor.BLACK)));
            PdfPCell cell2 = new PdfPCell(new Paragraph("DATA",FontFactory.getFont("Helvetica",11,Font.BOLD, BaseColor.BLACK)));
            PdfPCell cell3 = new PdfPCell(new Paragraph("Processo".toUpperCase(), FontFactory.getFont("Helvetica",11,Font.BOLD, BaseColor.BLACK)));
            PdfPCell cell4 = new PdfPCell(new Paragraph("Modalidade".toUpperCase(), FontFactory.getFont("Helvetica",11,Font.BOLD, BaseColor.BLACK)));
            PdfPCell cell5 = new PdfPCell(new Paragraph("Fornecedor".toUpperCase(), FontFactory.getFont("Helvetica",11,Font.BOLD, BaseColor.BLACK)));
            PdfPCell cell6 = new PdfPCell(new Paragraph("Objeto".toUpperCase(), FontFactory.getFont("Helvetica",11,Font.BOLD, BaseColor.BLACK)));
            
            
            
            cell1.setHorizontalAlignment(Element.ALIGN_CENTER); 
            cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell3.setHorizontalAlignment(Element.ALIGN_CENTER); 
            cell4.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell5.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell6.setHorizontalAlignment(Element.ALIGN_CENTER);
           
            cell1.setVerticalAlignment(Element.ALIGN_BOTTOM);
            cell2.setVerticalAlignment(Element.ALIGN_BOTTOM);
            cell3.setVerticalAlignment(Element.ALIGN_BOTTOM);
            cell4.setVerticalAlignment(Element.ALIGN_BOTTOM);
            cell5.setVerticalAlignment(Element.ALIGN_BOTTOM);
            cell6.setVerticalAlignment(Element.ALIGN_BOTTOM);
            
            // Cells fill the table left to right, so six additions complete one row; each record
            // repeats the same order.
            table.addCell(cell1);
            table.addCell(cell2);
            table.addCell(cell3);
            table.addCell(cell4);
            table.addCell(cell5);
            table.addCell(cell6);
            
            
            SimpleDateFormat fData = new SimpleDateFormat("dd/MM/yyyy");
            // The SQL string runs exactly as passed, through a plain Statement on the connection
            // supplied by VariaveisSistema; the statement is closed once the rows are read.
            try (Statement st = vs.getCn().createStatement()) {
                 ResultSet rs = st.executeQuery(sql);
                 
                 while(rs.next()){
                     
                    // The cell variables are reused for each record. Values are read by position,
                    // so renaming the query's columns changes nothing but reordering them moves
                    // data between columns.
                    cell1 = new PdfPCell(new Paragraph(rs.getString(1),FontFactory.getFont("Helvetica",9,Font.NORMAL, BaseColor.BLACK)));
                    // The date column is rendered as a two-digit day, a two-digit month and a
                    // four-digit year separated by slashes.
                    cell2 = new PdfPCell(new Paragraph(fData.format(rs.getDate(2)),FontFactory.getFont("Helvetica",9,Font.NORMAL, BaseColor.BLACK)));
                    cell3 = new PdfPCell(new Paragraph(rs.getString(3),FontFactory.getFont("Helvetica",9,Font.NORMAL, BaseColor.BLACK)));
                    cell4 = new PdfPCell(new Paragraph(rs.getString(4),FontFactory.getFont("Helvetica",9,Font.NORMAL, BaseColor.BLACK)));
                    cell5 = new PdfPCell(new Paragraph(rs.getString(5),FontFactory.getFont("Helvetica",9,Font.NORMAL, BaseColor.BLACK)));
                    cell6 = new PdfPCell(new Paragraph(rs.getString(6),FontFactory.getFont("Helvetica",9,Font.NORMAL, BaseColor.BLACK)));
                    
                    cell1.setHorizontalAlignment(Element.ALIGN_CENTER); 
                    cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
                    cell3.setHorizontalAlignment(Element.ALIGN_CENTER); 
                    cell4.setHorizontalAlignment(Element.ALIGN_CENTER);
                    // Only the supplier column is left-aligned; all other data cells are centred.
                    cell5.setHorizontalAlignment(Element.ALIGN_LEFT);
                    cell6.setHorizontalAlignment(Element.ALIGN_CENTER);
                   
                    cell1.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell3.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell4.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell5.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    cell6.setVerticalAlignment(Element.ALIGN_MIDDLE);
                    
                    table.addCell(cell1);
                    table.addCell(cell2);
                    table.addCell(cell3);
                    table.addCell(cell4);
                    table.addCell(cell5);
                    table.addCell(cell6);
                }
                 
                // The table is added only after every row has been read; if the query fails, the
                // PDF keeps just the title and spacer, and it is not opened.
                document.add(table);
                 
            } catch (SQLException ex) {
                Logger.getLogger(RolContratos.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showMessageDialog(null, "Falha ao Gerar o Relatório!");
                return;
            }
            
        }
        catch(DocumentException | IOException de)
        {
            System.err.println(de.getMessage());
        }
        finally{
            // Closing in finally completes the PDF even when building it failed partway.
            document.close();  
        }    
        try {
                   // The viewer is opened unless the query failed, using the same path that was
                   // written.
                   Desktop.getDesktop().open(new File(vs.getCaminhoPadrao()+"relatorios" + File.separator + "RolContrtos.pdf"));
                } catch (IOException | UnsupportedOperationException ex) {
                   System.out.println("Error:" + ex);
        }
    }
    
    
    /**
     * Writes the generation date and the page number at the foot of every page.
     */
    class MyFooter extends PdfPageEventHelper {

        public void onEndPage(PdfWriter writer, Document document) {
            ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_CENTER,
                    new Phrase(getDate() + "   Página " + writer.getPageNumber(), FontFactory.getFont("Helvetica", 8, Font.NORMAL, BaseColor.BLACK)),
                    (document.left() + document.right()) / 2, document.bottom() - 20, 0);
        }
    }

    /**
     * Formats the current moment as day/month/year followed by 24-hour hours, minutes and seconds.
     */
    private String getDate(){
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();
        return dateFormat.format(date);
    }
}

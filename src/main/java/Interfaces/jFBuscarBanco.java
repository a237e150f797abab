/*
 * Modal search for bank accounts. It works as jFBuscarConvenio over contas_bancaria: typing part of
 * the account description and pressing Enter lists the matching rows; choosing a row and
 * confirming stores its id and account number, sets comfirmar and closes the dialog.
 */
package Interfaces;

import java.awt.Frame;

public class jFBuscarBanco extends jFBuscarConvenio {

    /** Creates new form jFBuscarBanco */
    public jFBuscarBanco(Frame parent, boolean modal) {
        super(parent, modal);
        setTitle("Buscar Conta Bancária");
        sql = "SELECT con_id, con_num_conta, con_descricao FROM contas_bancaria WHERE con_descricao LIKE ?";
        colunaNome = 1;
    }
}

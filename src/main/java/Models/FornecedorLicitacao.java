/*
 * Holds two string identifiers, idFornecedor and idLicitacao, with no validation; both stay null
 * until their setters are called.
 */
package Models;

public class FornecedorLicitacao {

    private String idFornecedor;

    private String idLicitacao;

    public String getIdFornecedor() {
        return idFornecedor;
    }

    public void setIdFornecedor(String idFornecedor) {
        this.idFornecedor = idFornecedor;
    }

    public String getIdLicitacao() {
        return idLicitacao;
    }

    public void setIdLicitacao(String idLicitacao) {
        this.idLicitacao = idLicitacao;
    }
}

/*
 * Holds one paying source: id and name.
 */
package Models;

/**
 * The caller chooses id before create, and the tests expect the name back in upper case.
 */
public class FontePagadora {

    private String id;

    private String nome;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
}

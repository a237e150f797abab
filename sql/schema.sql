-- Tables of the program's local database. Column order follows the program's queries, which
-- read many results by position.

CREATE TABLE cargos (
    car_id INT PRIMARY KEY,
    car_nome VARCHAR(100)
);

CREATE TABLE funcionarios (
    fun_id INT PRIMARY KEY,
    fun_nome VARCHAR(100),
    fun_usuario VARCHAR(50),
    fun_senha VARCHAR(100),
    fun_cargo INT,
    fun_status VARCHAR(20)
);

CREATE TABLE permissoes (
    per_id INT PRIMARY KEY,
    per_funcionario BOOLEAN,
    per_licitacao BOOLEAN,
    per_nota_empenho BOOLEAN,
    per_digitalizar BOOLEAN
);

CREATE TABLE sistema (
    sis_id INT PRIMARY KEY,
    sis_status BOOLEAN,
    versao_nova VARCHAR(20),
    caminho_versao VARCHAR(255),
    manutencao VARCHAR(255),
    aviso VARCHAR(255)
);

CREATE TABLE validacao (
    idValidacao INT PRIMARY KEY,
    contValidacao INT,
    dataUltimaValidacao VARCHAR(10)
);

CREATE TABLE convenios (
    con_id INT AUTO_INCREMENT PRIMARY KEY,
    con_numero VARCHAR(50),
    con_descricao VARCHAR(255)
);

CREATE TABLE contas_bancaria (
    con_id INT PRIMARY KEY,
    con_descricao VARCHAR(255),
    con_contabel VARCHAR(50),
    con_vinculo VARCHAR(100),
    con_num_conta VARCHAR(50)
);

CREATE TABLE prestacao_conta (
    pre_id INT AUTO_INCREMENT PRIMARY KEY,
    pre_convenio VARCHAR(20),
    pre_resolucao VARCHAR(100),
    pre_conta VARCHAR(20),
    pre_descricao VARCHAR(255),
    pre_ano VARCHAR(4),
    pre_tamanho VARCHAR(20),
    pre_caminho VARCHAR(255),
    pre_funcionario VARCHAR(20)
);

CREATE TABLE contratos (
    con_id INT AUTO_INCREMENT PRIMARY KEY,
    con_numero VARCHAR(50),
    con_data DATE,
    con_fornecedor VARCHAR(255),
    con_processo VARCHAR(50),
    con_modalidade VARCHAR(100),
    con_status INT,
    con_data_envio VARCHAR(20),
    con_data_recebimento VARCHAR(20),
    con_obs VARCHAR(255),
    con_forma_envio INT,
    con_objeto VARCHAR(255),
    con_caminho VARCHAR(255),
    con_tamanho VARCHAR(20)
);

CREATE TABLE licitacoes (
    lic_id INT AUTO_INCREMENT PRIMARY KEY,
    lic_numero VARCHAR(50),
    lic_objeto VARCHAR(255),
    lic_data VARCHAR(20),
    lic_modalidade VARCHAR(100),
    lic_funcionario INT,
    lic_caminho VARCHAR(255),
    lic_tamanho VARCHAR(20)
);

CREATE TABLE notas_empenho (
    not_id INT AUTO_INCREMENT PRIMARY KEY,
    not_numero VARCHAR(50),
    not_data_empenho VARCHAR(20),
    not_fornecedor VARCHAR(255),
    not_data_pagamento VARCHAR(20),
    not_fonte VARCHAR(50),
    not_banco VARCHAR(50),
    not_ficha VARCHAR(50),
    not_funcionario VARCHAR(20),
    not_caminho VARCHAR(255),
    not_tamanho VARCHAR(20),
    not_valor DECIMAL(15,2),
    not_processo VARCHAR(50)
);

CREATE TABLE favorecidos (
    for_id INT PRIMARY KEY,
    for_nome VARCHAR(255),
    for_inscricao VARCHAR(20),
    for_endereco_infor VARCHAR(255),
    for_tipo VARCHAR(20)
);

CREATE TABLE fontes_pagadoras (
    fon_id INT PRIMARY KEY,
    fon_nome VARCHAR(255)
);

CREATE TABLE fornecedores_licitacao (
    id_licitacao INT,
    id_fornecedor INT
);

INSERT INTO sistema VALUES (1, TRUE, '2.1.6', '', '', '');
INSERT INTO validacao VALUES (1, 0, '');

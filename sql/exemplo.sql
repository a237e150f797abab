-- Sample rows for a first try: a cargo, the user "admin" with its permissions, a convênio and a
-- bank account.
INSERT INTO cargos VALUES (1, 'ADMINISTRADOR');
INSERT INTO funcionarios VALUES (1, 'ADMINISTRADOR', 'admin', 'admin', 1, 'ATIVO');
INSERT INTO permissoes VALUES (1, TRUE, TRUE, TRUE, TRUE);
INSERT INTO convenios (con_numero, con_descricao) VALUES ('001/2026', 'CONVENIO MERENDA ESCOLAR');
INSERT INTO contas_bancaria VALUES (1, 'CONTA MERENDA ESCOLAR', '1.1.1', 'MERENDA', '12345-6');

-- Stand-in for the maker's shared library com.cyvolio.common: its table of the roles a business
-- can be given, which IFacadeCommon reads.
CREATE TABLE IF NOT EXISTS roles (
	roleno VARCHAR(20) PRIMARY KEY,
	rolename VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;

INSERT IGNORE INTO roles (roleno, rolename) VALUES ('01', '普通客户'), ('02', '代理商');

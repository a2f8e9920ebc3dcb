/*
 * Stand-in for the maker's shared library com.cyvolio.common, which can't be had: the roles, read
 * from the stand-in's own table roles in the database bound at java:comp/env/jdbc/xlmessageproxy.
 */
package com.cyvolio.common.facade;

import com.cyvolio.common.vo.Roles;

import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

public interface IFacadeCommon {
	IFacadeCommon INSTANCE = new IFacadeCommon() {
		public List<Roles> getAllRecRoles() {
			try {
				DataSource dataSource = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/xlmessageproxy");
				return new JdbcTemplate(dataSource).query("select roleno, rolename from roles order by roleno",
						new BeanPropertyRowMapper<Roles>(Roles.class));
			} catch (NamingException e) {
				throw new IllegalStateException(e);
			}
		}
	};

	List<Roles> getAllRecRoles();
}

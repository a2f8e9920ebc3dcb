/*
 * Stand-in for the maker's library com.cyvolio.payproxy, which can't be had: the dictionary, read
 * from table libclassd in the database bound at java:comp/env/jdbc/xlmessageproxy.
 */
package com.cyvolio.payproxy.facade;

import com.cyvolio.payproxy.vo.Libclassd;

import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

public interface IFacade {
	IFacade INSTANCE = new IFacade() {
		public List<Libclassd> getLibclassdByClassNo(String classNo) {
			try {
				DataSource dataSource = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/xlmessageproxy");
				return new JdbcTemplate(dataSource).query(
						"select itemNo as itemno, itemName as itemname from libclassd where classNo=? order by itemOrder",
						new BeanPropertyRowMapper<Libclassd>(Libclassd.class), classNo);
			} catch (NamingException e) {
				throw new IllegalStateException(e);
			}
		}
	};

	/** The items of one dictionary class, in item order. */
	List<Libclassd> getLibclassdByClassNo(String classNo);
}

/*
 * Contract for looking up Libclassd records by example or by id, and for updating them.
 */
package com.cyvolio.messageproxy.bo;

import com.cyvolio.messageproxy.vo.Libclassd;

public interface ILibclassdBo{

	public Libclassd findLibclassd(Libclassd libclassd);

	public Libclassd findLibclassdById(long id);

	public void updateLibclassd(Libclassd libclassd) ;

}

/*
 * Implements ILibclassdBo by forwarding each call to an injected ILibclassdDao and returning the
 * DAO's result unchanged. The DAO must be set through setLibclassddao before any lookup or update,
 * since each of those methods dereferences it.
 */
package com.cyvolio.messageproxy.bo;

import com.cyvolio.messageproxy.dao.ILibclassdDao;
import com.cyvolio.messageproxy.vo.Libclassd;

public class LibclassdBoImpl implements ILibclassdBo {
  
   private ILibclassdDao libclassddao;

    public ILibclassdDao getLibclassddao() {
        return libclassddao;
    }

    public void setLibclassddao(ILibclassdDao libclassddao) {
        this.libclassddao = libclassddao;
    }

   
    public Libclassd findLibclassd(Libclassd libclassd){
        return libclassddao.findLibclassd(libclassd);
    }

    public Libclassd findLibclassdById(long id){
        return libclassddao.findLibclassdById(id);
    }

   
    public void updateLibclassd(Libclassd libclassd){
        libclassddao.updateLibclassd(libclassd);
    }
}

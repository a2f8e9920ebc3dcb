package com.cyvolio.messageproxy.dao;

/**
 * @Title: BaseDao.java
 * @Package com.cyvolio.messageproxy.dao
 */
public abstract class BaseDao extends com.cyvolio.common.dao.BaseDao
{

}

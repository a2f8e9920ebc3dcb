/*
 * One entry point that forwards each call unchanged to a business object taken from the injected
 * BoFactory. There is one business object per record type: Smsbizinfo, Smsdayend, Smsmt, Smsmo,
 * Smsrecharge, Libclassd, Smssaveip, Smsspinfo and Smsqueueinfo. The class holds no state besides
 * the factory, adds no checks, and returns results and lets exceptions pass through as the
 * business objects produce them. setBoFactory must be called before any other method; otherwise
 * the first getBoFactory() call returns null and the chained call throws NullPointerException.
 * Each call asks the factory for its business object afresh, so nothing is cached here.
 */
package com.cyvolio.messageproxy.facade;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.messageproxy.bo.BoFactory;
import com.cyvolio.messageproxy.vo.Libclassd;
import com.cyvolio.messageproxy.vo.Smsbizinfo;
import com.cyvolio.messageproxy.vo.Smsdayend;
import com.cyvolio.messageproxy.vo.Smsmo;
import com.cyvolio.messageproxy.vo.Smsmt;
import com.cyvolio.messageproxy.vo.Smsqueueinfo;
import com.cyvolio.messageproxy.vo.Smsrecharge;
import com.cyvolio.messageproxy.vo.Smssaveip;
import com.cyvolio.messageproxy.vo.Smsspinfo;

import java.util.List;

public class FacadeImpl implements IFacade {

	/**
	 * The only dependency, set through setBoFactory before first use, for example by a container.
	 */
	private BoFactory boFactory;

	/**
	 * Every forwarding method reads the factory through this getter, not the field, so an override
	 * of it would apply to every call.
	 */
	public BoFactory getBoFactory() {
		return boFactory;
	}

	public void setBoFactory(BoFactory boFactory) {
		this.boFactory = boFactory;
	}

	/**
	 * Smsbizinfo operations. A find returns whatever the business object returns, null included.
	 */
	@Override
	public Smsbizinfo findSmsbizinfo(Smsbizinfo data) {
		return getBoFactory().getSmsbizinfoBo().findSmsbizinfo(data);
	}

	@Override
	public Smsbizinfo findSmsbizinfoById(long id) {
		return getBoFactory().getSmsbizinfoBo().findSmsbizinfoById(id);
	}

	@Override
	public Sheet<Smsbizinfo> querySmsbizinfo(Smsbizinfo data, PagedFliper fliper) {
		return getBoFactory().getSmsbizinfoBo().querySmsbizinfo(data, fliper);
	}

	@Override
	public void insertSmsbizinfo(Smsbizinfo data) {
		getBoFactory().getSmsbizinfoBo().insertSmsbizinfo(data);

	}

	@Override
	public void updateSmsbizinfo(Smsbizinfo data) {
		getBoFactory().getSmsbizinfoBo().updateSmsbizinfo(data);

	}

	@Override
	public void deleteSmsbizinfo(Smsbizinfo data) {
		getBoFactory().getSmsbizinfoBo().deleteSmsbizinfo(data);

	}

	/**
	 * The varargs ids arrive as one array and are forwarded as that array; a call with no ids
	 * passes an empty array.
	 */
	@Override
	public void deleteSmsbizinfoByIds(long... ids) {
		getBoFactory().getSmsbizinfoBo().deleteSmsbizinfoByIds(ids);

	}

	/**
	 * Smsdayend operations.
	 */
	@Override
	public Smsdayend findSmsdayend(Smsdayend data) {
		return getBoFactory().getSmsdayendBo().findSmsdayend(data);
	}

	@Override
	public Smsdayend findSmsdayendById(long id) {
		return getBoFactory().getSmsdayendBo().findSmsdayendById(id);
	}

	@Override
	public Sheet<Smsdayend> querySmsdayend(Smsdayend data, PagedFliper fliper) {
		return getBoFactory().getSmsdayendBo().querySmsdayend(data, fliper);
	}

	@Override
	public void insertSmsdayend(Smsdayend data) {
		getBoFactory().getSmsdayendBo().insertSmsdayend(data);

	}

	@Override
	public void updateSmsdayend(Smsdayend data) {
		getBoFactory().getSmsdayendBo().updateSmsdayend(data);

	}

	@Override
	public void deleteSmsdayend(Smsdayend data) {
		getBoFactory().getSmsdayendBo().deleteSmsdayend(data);

	}

	@Override
	public void deleteSmsdayendByIds(long... ids) {
		getBoFactory().getSmsdayendBo().deleteSmsdayendByIds(ids);

	}

	/**
	 * Smsmt operations.
	 */
	@Override
	public Smsmt findSmsmt(Smsmt data) {
		return getBoFactory().getSmsmtBo().findSmsmt(data);
	}

	@Override
	public Smsmt findSmsmtById(long id) {
		return getBoFactory().getSmsmtBo().findSmsmtById(id);
	}

	@Override
	public Sheet<Smsmt> querySmsmt(Smsmt data, PagedFliper fliper) {
		return getBoFactory().getSmsmtBo().querySmsmt(data, fliper);
	}

	@Override
	public void insertSmsmt(Smsmt data) {
		getBoFactory().getSmsmtBo().insertSmsmt(data);
	}

	@Override
	public void updateSmsmt(Smsmt data) {
		getBoFactory().getSmsmtBo().updateSmsmt(data);
	}

	@Override
	public void deleteSmsmt(Smsmt data) {
		getBoFactory().getSmsmtBo().deleteSmsmt(data);
	}

	@Override
	public void deleteSmsmtByIds(long... ids) {
		getBoFactory().getSmsmtBo().deleteSmsmtByIds(ids);
	}

	/**
	 * Business numbers come from the Smsbizinfo business object, even though this method sits
	 * among the Smsmt calls.
	 */
	@Override
	public String getNewBizNo() {
		return getBoFactory().getSmsbizinfoBo().getNewBizNo();
	}

	/**
	 * Returns the Smsmt handed back by the business object, which may be a different object from
	 * the one passed in.
	 */
	@Override
	public Smsmt saveSmsmtreq(Smsmt data) {
		return getBoFactory().getSmsmtBo().saveSmsmtreq(data);
	}

	/**
	 * Declares XLRuntimeException, which is passed on from the business object unchanged.
	 */
	@Override
	public Smsbizinfo addSmsbizinfoData(Smsbizinfo data)
			throws XLRuntimeException {
		return getBoFactory().getSmsbizinfoBo().addSmsbizinfoData(data);
	}

	@Override
	public int getSmsmtCount(Smsmt data) {
		return getBoFactory().getSmsmtBo().getSmsmtCount(data);
	}

	/**
	 * Overload that also passes a recrolenos array, letting the business object narrow the page
	 * further.
	 */
	@Override
	public Sheet<Smsbizinfo> querySmsbizinfo(Smsbizinfo data,
			String[] recrolenos, PagedFliper fliper) {
		return getBoFactory().getSmsbizinfoBo().querySmsbizinfo(data,
				recrolenos, fliper);
	}

	/**
	 * Smsrecharge operations.
	 */
	@Override
	public void deleteSmsrecharge(Smsrecharge data) {
		getBoFactory().getSmsrechargeBo().deleteSmsrecharge(data);
	}

	@Override
	public void deleteSmsrechargeByIds(long... ids) {
		getBoFactory().getSmsrechargeBo().deleteSmsrechargeByIds(ids);
	}

	@Override
	public Smsrecharge findSmsrecharge(Smsrecharge data) {
		return getBoFactory().getSmsrechargeBo().findSmsrecharge(data);
	}

	@Override
	public Smsrecharge findSmsrechargeById(long id) {
		return getBoFactory().getSmsrechargeBo().findSmsrechargeById(id);
	}

	@Override
	public void insertSmsrecharge(Smsrecharge data) {
		getBoFactory().getSmsrechargeBo().insertSmsrecharge(data);
	}

	@Override
	public Sheet<Smsrecharge> querySmsrecharge(Smsrecharge data,
			PagedFliper fliper) {
		return getBoFactory().getSmsrechargeBo().querySmsrecharge(data, fliper);
	}

	@Override
	public void updateSmsrecharge(Smsrecharge data) {
		getBoFactory().getSmsrechargeBo().updateSmsrecharge(data);
	}

	@Override
	public int getSmsrechargeCount(Smsrecharge smsrecharge) {
		return getBoFactory().getSmsrechargeBo().getSmsrechargeCount(
				smsrecharge);
	}
	
	/**
	 * Overload keyed by balancedate and bizno. Unlike deleteSmsdayend(Smsdayend), it returns an
	 * int from the business object.
	 */
	@Override
	public int deleteSmsdayend(String balancedate,String bizno){
		return getBoFactory().getSmsdayendBo().deleteSmsdayend(balancedate, bizno);
	}

	/**
	 * Smsmo operations.
	 */
	@Override
	public Smsmo findSmsmo(Smsmo data) {
		return getBoFactory().getSmsmoBo().findSmsmo(data);
	}

	@Override
	public Smsmo findSmsmoById(long id) {
		return getBoFactory().getSmsmoBo().findSmsmoById(id);
	}

	@Override
	public Sheet<Smsmo> querySmsmo(Smsmo data, PagedFliper fliper) {
		return getBoFactory().getSmsmoBo().querySmsmo(data, fliper);
	}

	@Override
	public void insertSmsmo(Smsmo data) {
		getBoFactory().getSmsmoBo().insertSmsmo(data);
	}

	@Override
	public void updateSmsmo(Smsmo data) {
		getBoFactory().getSmsmoBo().updateSmsmo(data);
	}

	@Override
	public void deleteSmsmo(Smsmo data) {
		getBoFactory().getSmsmoBo().deleteSmsmo(data);
	}

	@Override
	public void deleteSmsmoByIds(long... ids) {
		getBoFactory().getSmsmoBo().deleteSmsmoByIds(ids);
	}

	@Override
	public int getSmsmoCount(Smsmo data) {
		return getBoFactory().getSmsmoBo().getSmsmoCount(data);
	}

	/**
	 * seqId and limit are forwarded alongside the fliper; how they combine is decided by the Smsmt
	 * business object.
	 */
	@Override
	public Sheet<Smsmt> querySmsmtByMinSeqId(Smsmt data, PagedFliper fliper,
			long seqId, int limit) {
		return getBoFactory().getSmsmtBo().querySmsmtByMinSeqId(data, fliper, seqId, limit);
	}

	/**
	 * Libclassd offers only find by example, find by id and update.
	 */
	@Override
	public Libclassd findLibclassd(Libclassd data) {
		return getBoFactory().getLibclassdBo().findLibclassd(data);
	}

	@Override
	public Libclassd findLibclassdById(long id) {
		return getBoFactory().getLibclassdBo().findLibclassdById(id);
	}

	@Override
	public void updateLibclassd(Libclassd data) {
		getBoFactory().getLibclassdBo().updateLibclassd(data);
	}

	/**
	 * The id list is forwarded as given, with no check for null or empty.
	 */
	@Override
	public void updateSmsmtToSuccessBySeqId(List<Long> smsmtSeqIdList) {
		getBoFactory().getSmsmtBo().updateSmsmtToSuccessBySeqId(smsmtSeqIdList);
	}

	/**
	 * Smssaveip operations.
	 */
	@Override
	public Smssaveip findSmssaveip(Smssaveip data) {
		return getBoFactory().getSmssaveipBo().findSmssaveip(data);
	}

	@Override
	public Smssaveip findSmssaveipById(long id) {
		return getBoFactory().getSmssaveipBo().findSmssaveipById(id);
	}

	@Override
	public Sheet<Smssaveip> querySmssaveip(Smssaveip data, PagedFliper fliper) {
		return getBoFactory().getSmssaveipBo().querySmssaveip(data, fliper);
	}

	@Override
	public void insertSmssaveip(Smssaveip data) {
		getBoFactory().getSmssaveipBo().insertSmssaveip(data);
	}

	@Override
	public void updateSmssaveip(Smssaveip data) {
		getBoFactory().getSmssaveipBo().updateSmssaveip(data);
	}

	@Override
	public void deleteSmssaveip(Smssaveip data) {
		getBoFactory().getSmssaveipBo().deleteSmssaveip(data);
	}

	@Override
	public void deleteSmssaveipByIds(long... ids) {
		getBoFactory().getSmssaveipBo().deleteSmssaveipByIds(ids);		
	}
	
	/**
	 * Smsspinfo operations.
	 */
	@Override
	public Smsspinfo findSmsspinfo(Smsspinfo data){
		return getBoFactory().getSmsspinfoBo().findSmsspinfo(data);
	}

	@Override
	public Smsspinfo findSmsspinfoById(long id) {		
		return getBoFactory().getSmsspinfoBo().findSmsspinfoById(id);
	}

	@Override
	public Sheet<Smsspinfo> querySmsspinfo(Smsspinfo data, PagedFliper fliper) {
		return getBoFactory().getSmsspinfoBo().querySmsspinfo(data, fliper);
	}

	@Override
	public void insertSmsspinfo(Smsspinfo data) {
		getBoFactory().getSmsspinfoBo().insertSmsspinfo(data);
		
	}

	@Override
	public void updateSmsspinfo(Smsspinfo data) {
		getBoFactory().getSmsspinfoBo().updateSmsspinfo(data);
	}

	@Override
	public void deleteSmsspinfo(Smsspinfo data) {
		getBoFactory().getSmsspinfoBo().deleteSmsspinfo(data);
	}

	@Override
	public void deleteSmsspinfoByIds(long... ids) {
		getBoFactory().getSmsspinfoBo().deleteSmsspinfoByIds(ids);		
	}

	/**
	 * Smsqueueinfo operations.
	 */
	@Override
	public Smsqueueinfo findSmsqueueinfo(Smsqueueinfo data) {
		return getBoFactory().getSmsqueueinfoBo().findSmsqueueinfo(data);
	}

	@Override
	public Smsqueueinfo findSmsqueueinfoById(long id) {		
		return getBoFactory().getSmsqueueinfoBo().findSmsqueueinfoById(id);
	}

	@Override
	public Sheet<Smsqueueinfo> querySmsqueueinfo(Smsqueueinfo data,
			PagedFliper fliper) {
		return getBoFactory().getSmsqueueinfoBo().querySmsqueueinfo(data, fliper);
	}

	@Override
	public void insertSmsqueueinfo(Smsqueueinfo data) {
		getBoFactory().getSmsqueueinfoBo().insertSmsqueueinfo(data);
	}

	@Override
	public void updateSmsqueueinfo(Smsqueueinfo data) {
		getBoFactory().getSmsqueueinfoBo().updateSmsqueueinfo(data);
	}

	@Override
	public void deleteSmsqueueinfo(Smsqueueinfo data) {
		getBoFactory().getSmsqueueinfoBo().deleteSmsqueueinfo(data);
	}

	@Override
	public void deleteSmsqueueinfoByIds(long... ids) {
		getBoFactory().getSmsqueueinfoBo().deleteSmsqueueinfoByIds(ids);		
	}

	/**
	 * Counting by queue id goes to the Smsbizinfo business object, not the queue one.
	 */
	@Override
	public int findSmsbizinfoCountByQueueId(String queueId) {
		return getBoFactory().getSmsbizinfoBo().findSmsbizinfoCountByQueueId(queueId);
	}

	/**
	 * Counting by sptype goes to the Smsqueueinfo business object.
	 */
	@Override
	public int findSmsqueueinfoCountBySptype(String sptype) {
		return getBoFactory().getSmsqueueinfoBo().findSmsqueueinfoCountBySptype(sptype);
	}

}

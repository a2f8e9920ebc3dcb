/*
 * Holds string constants shared across the message proxy. These are the function-name strings (the
 * MESSAGEPROXY_FUNC_* values), the sptype codes, and three library-config key names. The codes
 * come in two lengths: two-digit values (01–05, 11–24 and 99) and four-digit values grouped by the
 * prefixes 01, 02 and 04. Every field is a public static final String, so the compiler inlines its
 * value into the classes that use it. Changing a value therefore means those classes must be
 * recompiled.
 */
package com.cyvolio.messageproxy.util;

import org.apache.log4j.Logger;

public class MessageProxyFunctionConstant {

	private static Logger logger = Logger
			.getLogger(MessageProxyFunctionConstant.class);

	/** 业务接口定义 */
	public static final String MESSAGEPROXY_FUNC_SMSBIZINFO = "MessageProxySmsbizinfo";
	/** 每日账单表 */
	public static final String MESSAGEPROXY_FUNC_SMSDAYEND = "MessageProxySmsdayend";
	/** 根据sptype返回日汇总 */
	public static final String MESSAGEPROXY_FUNC_SMSDAYENDBYSPTYPE = "MessageProxySmsdayendBySpType";
	/** 手机短信接口定义 */
	public static final String MESSAGEPROXY_FUNC_SMSMT = "MessageProxySmsmt";
	/** MO接口定义 */
	public static final String MESSAGEPROXY_FUNC_SMSMO = "MessageProxySmsmo";
	/** 充值记录接口 */
	public static final String MESSAGEPROXY_FUNC_SMSRECHARGE = "MessageProxySmsrecharge";
	/** 保存客户端IP信息 */
	public static final String MESSAGEPROXY_FUNC_SAVEIP = "MessageProxySmssaveip";

	/** spinfo信息表 */
	public static final String MESSAGEPROXY_FUNC_SPINFO = "MessageProxySmsspinfo";
	/** 通道配置信息 */
	public static final String MESSAGEPROXY_FUNC_QUEUEINFO = "MessageProxySmsqueueinfo";

	/** 手机短信接口定义 SpType */
	public static final String MESSAGEPROXY_SPTYPE = "MessageSpType";
	// 行业短信
	/** 行业短信 */
	public static final String SP01 = "01"; // sp5:
	/**
	 * SP01 above is the code that JndiCommonProvider.main puts into the sample Smsmt's sptype
	 * field.
	 */
	public static final String SP02 = "02"; // sp5
	public static final String SP03 = "03";// 小灵通
	public static final String SP04 = "04"; // sp6:
	public static final String SP05 = "05"; // sp6
	// 营销短信
	public static final String MESSAGEPROXY_11 = "11"; // 短信创蓝
	/**
	 * The numeric suffix of each MESSAGEPROXY_ name equals its value, so the name can be read as
	 * the code itself. For example, MESSAGEPROXY_12 is "12" and MESSAGEPROXY_0203 is "0203".
	 */
	public static final String MESSAGEPROXY_12 = "12"; // 短信美亚
	public static final String MESSAGEPROXY_13 = "13"; // 短信捷讯
	public static final String MESSAGEPROXY_14 = "14"; // 短信金隆
	public static final String MESSAGEPROXY_15 = "15"; // 短信中号
	public static final String MESSAGEPROXY_16 = "16"; // 短信简移
	public static final String MESSAGEPROXY_17 = "17"; // 短信全网
	public static final String MESSAGEPROXY_18 = "18"; // 短信奥信通
	public static final String MESSAGEPROXY_19 = "19"; // 短信汇鼎 已无效
	public static final String MESSAGEPROXY_20 = "20"; // 短信安服,已无效

	/**
	 * These codes are Strings, so they must be compared with equals, and "21" and "021" count as
	 * different codes.
	 */
	public static final String MESSAGEPROXY_21 = "21"; // 短信未定义
	public static final String MESSAGEPROXY_22 = "22"; // 短信未定义
	public static final String MESSAGEPROXY_23 = "23"; // 短信未定义


	/**
	 * Only "24" in this group has no entry between it and the end of the 11–24 run.
	 */
	public static final String MESSAGEPROXY_24 = "24"; // 短信吉信通

	// 邮件
	public static final String MESSAGEPROXY_0101 = "0101"; // 邮件【邮件超时】	已无效
	/**
	 * Four-digit codes begin with a two-digit group prefix. As strings they never equal a
	 * two-digit code (for example "0101" is not "01"), so one sptype field can carry either length
	 * without the two clashing.
	 */
	public static final String MESSAGEPROXY_0102 = "0102"; // 邮件【邮件停滞】	已无效
	public static final String MESSAGEPROXY_0103 = "0103"; // 邮件【热点新闻】
	public static final String MESSAGEPROXY_0104 = "0104"; // 邮件深圳模式【注册用户】
	public static final String MESSAGEPROXY_0105 = "0105"; // 邮件【系统通知】	已无效
	public static final String MESSAGEPROXY_0106 = "0106"; // 邮件【系统通知】	已无效
	public static final String MESSAGEPROXY_0107 = "0107"; // 邮件深圳模式【付费用户】
	// 邮件
	public static final String MESSAGEPROXY_0201 = "0201"; // 邮件【邮件超时】
	/**
	 * Within the 02 group the last two digits run from 01 to 12 with no gaps.
	 */
	public static final String MESSAGEPROXY_0202 = "0202"; // 邮件【邮件停滞】
	public static final String MESSAGEPROXY_0203 = "0203"; // 邮件【热点新闻】
	public static final String MESSAGEPROXY_0204 = "0204"; // 邮件【注册用户】
	public static final String MESSAGEPROXY_0205 = "0205"; // 邮件【系统通知】
	public static final String MESSAGEPROXY_0206 = "0206"; // 邮件【系统通知】
	public static final String MESSAGEPROXY_0207 = "0207"; // 邮件【付费用户】
	public static final String MESSAGEPROXY_0208 = "0208"; // 未定义
	public static final String MESSAGEPROXY_0209 = "0209"; // 未定义
	public static final String MESSAGEPROXY_0210 = "0210"; // 未定义
	public static final String MESSAGEPROXY_0211 = "0211"; // 邮件【礼品发放通知】
	public static final String MESSAGEPROXY_0212 = "0212"; // 邮件【新注册用户】
	// 邮件
	public static final String MESSAGEPROXY_0401 = "0401"; // 邮件【邮件超时】	已无效
	/**
	 * The 04 group reuses the same last-two-digit numbering as the 01 and 02 groups, so only the
	 * prefix tells, for example, 0101, 0201 and 0401 apart.
	 */
	public static final String MESSAGEPROXY_0402 = "0402"; // 邮件【邮件停滞】	已无效
	public static final String MESSAGEPROXY_0403 = "0403"; // 邮件【热点新闻】	已无效
	public static final String MESSAGEPROXY_0404 = "0404"; // 邮件【注册用户】	已无效
	public static final String MESSAGEPROXY_0405 = "0405"; // 邮件【系统通知】	已无效
	public static final String MESSAGEPROXY_0406 = "0406"; // 邮件【系统通知】	已无效
	public static final String MESSAGEPROXY_0407 = "0407"; // 邮件【付费用户】	已无效
	public static final String MESSAGEPROXY_0408 = "0408"; // 未定义	已无效
	public static final String MESSAGEPROXY_0410 = "0410"; // 未定义	已无效
	/**
	 * MESSAGEPROXY_99 has the two-digit form of the 11–24 group but is declared apart from it.
	 */
	public static final String MESSAGEPROXY_99 = "99";
	/**
	 * These three names use the LIBCONFIG_ prefix, and their values are words rather than digit
	 * codes. That marks them as a separate kind of key from the numeric codes above.
	 */
	public static final String LIBCONFIG_MOBILE_NUMS = "MobileNumbers";
	public static final String LIBCONFIG_UNION_NUMS = "UnionNumbers";
	public static final String LIBCONFIG_TELECOM_NUMS = "TelecomNumbers";

}

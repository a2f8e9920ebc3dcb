-- messageproxy: the tables and the dictionary rows that the screens read.
-- Times are kept as text, yyyy-MM-dd HH:mm:ss, dates as yyyy-MM-dd, as the VOs hold them.

CREATE TABLE IF NOT EXISTS smsbizinfo (
	seqid BIGINT AUTO_INCREMENT PRIMARY KEY,
	bizno VARCHAR(6),
	bizname VARCHAR(100),
	contactname VARCHAR(50),
	contactphone VARCHAR(50),
	contactemail VARCHAR(100),
	mtcount INT NOT NULL DEFAULT 0,
	mtwarningcount INT NOT NULL DEFAULT 0,
	sptype VARCHAR(20),
	bizkey VARCHAR(100),
	mourl VARCHAR(255),
	bizstatus VARCHAR(2),
	roleno VARCHAR(20),
	inputby VARCHAR(50),
	inputtime VARCHAR(19),
	editby VARCHAR(50),
	edittime VARCHAR(19),
	remark VARCHAR(255),
	queuename VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smsdayend (
	seqid BIGINT AUTO_INCREMENT PRIMARY KEY,
	bizno VARCHAR(6),
	sptype VARCHAR(20),
	balancedate VARCHAR(10),
	rechargenummt INT NOT NULL DEFAULT 0,
	balancenummt INT NOT NULL DEFAULT 0,
	waitnummt INT NOT NULL DEFAULT 0,
	successnummt INT NOT NULL DEFAULT 0,
	failnummt INT NOT NULL DEFAULT 0,
	editby VARCHAR(50),
	edittime VARCHAR(19),
	remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smsmt (
	seqid BIGINT AUTO_INCREMENT PRIMARY KEY,
	version VARCHAR(10),
	pagecharset VARCHAR(20),
	bizno VARCHAR(6),
	sptype VARCHAR(20),
	mobile VARCHAR(20),
	content VARCHAR(1000),
	sendtime VARCHAR(19),
	smspriority VARCHAR(2),
	ext1 VARCHAR(100),
	ext2 VARCHAR(100),
	inputtime VARCHAR(19),
	sendstatus VARCHAR(1),
	needMo VARCHAR(1),
	remark VARCHAR(255),
	KEY smsmt_inputtime (inputtime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smsmo (
	seqid BIGINT AUTO_INCREMENT PRIMARY KEY,
	spType VARCHAR(20),
	mobile VARCHAR(20),
	content VARCHAR(1000),
	channelNumber VARCHAR(30),
	remark VARCHAR(255),
	sendTime VARCHAR(19),
	recvTime VARCHAR(19),
	KEY smsmo_recvtime (recvTime)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smsqueueinfo (
	seqid BIGINT AUTO_INCREMENT PRIMARY KEY,
	queueid VARCHAR(20),
	queuename VARCHAR(100),
	flag VARCHAR(20),
	sptype VARCHAR(100),
	sparesptype VARCHAR(100),
	ext1 VARCHAR(100),
	ext2 VARCHAR(100),
	remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smsrecharge (
	seqid BIGINT AUTO_INCREMENT PRIMARY KEY,
	bizno VARCHAR(6),
	sptype VARCHAR(20),
	rechargetime VARCHAR(19),
	beforecount INT NOT NULL DEFAULT 0,
	rechargecount INT NOT NULL DEFAULT 0,
	aftercount INT NOT NULL DEFAULT 0,
	remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smssaveip (
	seqid BIGINT AUTO_INCREMENT PRIMARY KEY,
	bizno VARCHAR(6),
	ip VARCHAR(50),
	inuse VARCHAR(1)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smsspinfo (
	seqid BIGINT AUTO_INCREMENT PRIMARY KEY,
	sptype VARCHAR(20),
	spname VARCHAR(100),
	spclass VARCHAR(100),
	serialno VARCHAR(100),
	password VARCHAR(100),
	mtcount INT NOT NULL DEFAULT 0,
	autocontrol INT NOT NULL DEFAULT 0,
	ext1 VARCHAR(100),
	ext2 VARCHAR(100),
	remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS libclassd (
	seqid BIGINT AUTO_INCREMENT PRIMARY KEY,
	classItemId VARCHAR(60),
	classNo VARCHAR(40),
	itemNo VARCHAR(20),
	itemName VARCHAR(100),
	itemValue INT NOT NULL DEFAULT 0,
	itemOrder INT NOT NULL DEFAULT 0,
	remark VARCHAR(255),
	editBy VARCHAR(50),
	editTime VARCHAR(19)
) DEFAULT CHARSET=utf8mb4;

-- MessageSpType: the SMS codes of util/MessageProxyFunctionConstant, PPCopbizinfoStatus: a business's status
INSERT IGNORE INTO libclassd (seqid, classItemId, classNo, itemNo, itemName, itemOrder) VALUES
	(1, 'MessageSpType01', 'MessageSpType', '01', '行业短信(sp5)', 1),
	(2, 'MessageSpType02', 'MessageSpType', '02', '行业短信(sp5)', 2),
	(3, 'MessageSpType03', 'MessageSpType', '03', '小灵通', 3),
	(4, 'MessageSpType04', 'MessageSpType', '04', '行业短信(sp6)', 4),
	(5, 'MessageSpType05', 'MessageSpType', '05', '行业短信(sp6)', 5),
	(6, 'MessageSpType11', 'MessageSpType', '11', '短信创蓝', 11),
	(7, 'MessageSpType12', 'MessageSpType', '12', '短信美亚', 12),
	(8, 'MessageSpType13', 'MessageSpType', '13', '短信捷讯', 13),
	(9, 'MessageSpType14', 'MessageSpType', '14', '短信金隆', 14),
	(10, 'MessageSpType15', 'MessageSpType', '15', '短信中号', 15),
	(11, 'MessageSpType16', 'MessageSpType', '16', '短信简移', 16),
	(12, 'MessageSpType17', 'MessageSpType', '17', '短信全网', 17),
	(13, 'MessageSpType18', 'MessageSpType', '18', '短信奥信通', 18),
	(14, 'MessageSpType19', 'MessageSpType', '19', '短信汇鼎(已无效)', 19),
	(15, 'MessageSpType20', 'MessageSpType', '20', '短信安服(已无效)', 20),
	(16, 'MessageSpType21', 'MessageSpType', '21', '短信未定义', 21),
	(17, 'MessageSpType22', 'MessageSpType', '22', '短信未定义', 22),
	(18, 'MessageSpType23', 'MessageSpType', '23', '短信未定义', 23),
	(19, 'MessageSpType24', 'MessageSpType', '24', '短信吉信通', 24),
	(20, 'PPCopbizinfoStatusN', 'PPCopbizinfoStatus', 'N', '正常', 1),
	(21, 'PPCopbizinfoStatusS', 'PPCopbizinfoStatus', 'S', '暂停', 2);

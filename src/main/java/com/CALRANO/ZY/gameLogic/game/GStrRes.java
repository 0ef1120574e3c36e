/*
 * Holds the game's display strings as enum constants, each starting with built-in Chinese text.
 * loadStrRes overwrites every constant's text from a properties file for a chosen Decode, and for
 * any Decode other than gbk also loads a resource-name map that getResName consults. saveToGbk
 * writes the current texts back out as key = value lines. The static curDecode, changed only by a
 * successful load, decides both the save file name and whether names are remapped.
 */
package com.CALRANO.ZY.gameLogic.game;

import com.CALRANO.ZY.core.util.GRes;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public enum GStrRes {

	get("获得"),
	// 片头cg
	cg1("公元3014年，\n“审判日”2点14分,\n外星人邪恶的魔爪终于伸向蔚蓝地球...."),
	cg2("“审判日”3：17分，\n地球联盟开始迎击外星科技的挑战 ，\n魔装机神马上组装完毕， \n是末日还是胜利...."),
	cg3("“审判日”最终还是没到来。。。\n魔装机神粉碎了敌人的核心星球。\n公元3015年，这是人类史上最伟大的胜利。\n所有人都等待着英雄们的凯旋归来。。。"),
	// 教学
	teach1("雷电二号已研发成功！"),
	teach2("“战机强化”开启！"),
	teach3("你好，我是助手丽娜。"),
	teach4("魔神机甲是由三部分组成。\n目前只研发出雷电一号,\n请立刻前往战场，\n为联盟争取研发时间。"),
	teach5("恭喜你，魔装机神成功开启！"),
	teach6("“Boss挑战”开启！"),
	teach7("战机的中心是支持飞机的动力源,\n只要不被击中就可以继续战斗！"),
	teach8("点击左下图标，释放必杀"),
	teach9("点击右下图标，释放护盾。"),
	teach10("恭喜你通过一关，别高兴的太早，\n这仅仅是个开始。"),
	teach11("不停地吃道具就可以发动战\n机的魔装机甲！"),
	teach12("强化自己的战机，使其变得更为\n强力！"),
	teach13("强化战机，使自己的\n飞机更给力！"),
	// 未开启
	locked("暂未开启！"),
	locked1("请完成上一个难度！"),
	locked2("需要机体强化所有等级达到"),
	// Gift
	shield1("护盾X1"),
	bomb1("必杀X1"),
	life1("生命X1"),
	crystal("宝石X"),
	gift1("恭喜你获得宝石"),
	gift2("恭喜你获得新手礼包，"),
	gift3("护盾X1，必杀X1"),
	gift4("恭喜你获得豪华礼包！"),
	gift5("恭喜你获得"),
	gift6("获得护盾X2,必杀X2,宝石X10000"),
	// 排名
	rank1("通过地球关开启"),
	rank2("通过第一关并且机体强化所有等级达到1级开启"),
	rank6("第六关后并且机体强化所有等级达到2级开启"),
	rank10("第十关后并且机体强化所有等级达到3级开启"),
	// 故事
	storyBegin1("战机的中心是支持飞机的动力源,\n只要不被击中就可以继续战斗！"),
	storyBegin2("不停地吃道具就可以发动\n战机的变身攻击！"),
	storyBegin3("强化自己的战机，使其变\n得更为强大！"),
	storyBegin4("“雷电2号”发射跟踪弹，可以\n在任何位置攻击敌人。"),
	storyBegin5("BOSS挑战有3个难度，打通前\n两个难度才能开启“困难”难度。"),
	storyBegin6("“雷电3号”研发即将完成，\n战机强化功能适用于所有机型。"),
	storyBegin7("“雷电3号”火力很强大，敌\n人将在他的激光笼罩下灰飞烟灭。"),
	storyBegin8("必杀攻击攻防一体，在适当的时\n候使用，事半功倍。"),
	storyBegin9("BOSS挑战中可以获得宝石，\n必杀，护盾等奖励。"),
	storyBegin10("魔装机神即将充能完毕！\n胜利的曙光近在眼前！"),
	storyBegin11("魔装机神是集所有战机为\n一身，让敌人在他面前颤抖吧。"),
	storyBegin12("人类命运就掌握在你手中，在\n击退所有敌人前不要停止开火！"),
	// 关末剧情
	storyEnd1("敌人的下一个目标是“卡斯塔殖\n民地”，立即前往！"),
	storyEnd2("敌人派遣出了高火力机甲，\n前往“红石星”做好迎击准备！"),
	storyEnd3("已探出敌方根据地在“霍夫曼星\n”，立即前往摧毁它！"),
	storyEnd4("决战时刻即将到来，敌人派出了\n最强机甲，胜负在此一举！"),
	storyEnd5("敌人准备复活阵亡的部下，\n请务必阻止他！"),
	storyEnd6("虽然击败了“冥界骑士”，但敌\n人的机甲还是重生并且进化了。"),
	storyEnd7("变异后的敌人异常强大，\n希望在哪儿？"),
	storyEnd8("敌人强大的让人绝望，\n拥有信仰的我们永远不会输！"),
	storyEnd9("战争的最终总有胜负，\n而这一战将被谁终结？"),
	storyEnd10("魔装机神到来！\n敌人无力回天，胜利在望。"),
	storyEnd11("即将迎来最后一站，\n这也将是你面临的最艰巨的挑战！"),
	storyEnd12("这是难忘的一天，我们赢了！\n向你致敬，英雄！"),
	// 道具掉落信息
	getShield1("获得护盾X1"),
	// 游戏帮助
	help("拖动战机：控制战机上下左右移动;\n点击左下核弹图标：召唤自爆炸弹\n机甲编队;\n点击右下护盾图标：使用护盾，将\n屏幕中的敌机子弹转化成资源；\n点击右上暂停图标：暂停游戏\n进入系统选择菜单。"),
	// 关于游戏
	about("游戏名称:雷电III（单机高清）\n 游戏类型:飞行射击 \n 公司名称:示例工作室 \n 客服电话:000-00000000 \n 客服邮箱:service@studio.example \n 本游戏的版权归示例 \n 工作室所有,游戏中的文 \n 字,图片等内容均为游戏版权所有者的 \n 个人态度或立场,中国电信\n 对此不承担任何法律责任。");

	public enum Decode {
		gbk, iso8859_1,
	}

	/**
	 * Starts as gbk, so until another Decode is loaded getResName returns names unchanged.
	 */
	static Decode curDecode = Decode.gbk;
	static Properties replaceName = new Properties();

	/**
	 * Looks up name in replaceName only for a non-gbk Decode, falling back to name itself, e.g.
	 * with iso8859_1 loaded and no entry for "a.png", "a.png" is returned.
	 */
	public static String getResName(String name) {
		if (curDecode != Decode.gbk)
			return replaceName.getProperty(name, name);
		else
			return name;
	}

	String value;

	GStrRes(String value) {
		this.value = value;
	}

	void set(String value) {
		this.value = value;
	}

	public String get() {
		return value;
	}

	/**
	 * Writes to curDecode + "_string.txt", while loadStrRes reads decode + ".txt", so a saved file
	 * must be renamed before it can be loaded.
	 */
	public static void saveToGbk() {
		FileHandle file = Gdx.files.external(GRes.getStringPath(curDecode
				+ "_string.txt"));
		try {
			if (file.exists() == false) {
				File f = new File(file.path()); // 默认new File(str);会当成Internal
				file = new FileHandle(f);
			}
			GStrRes[] strRes = GStrRes.values();
			for (int i = 0; i < strRes.length; i++) {
				// Each newline becomes the two characters backslash and n, keeping every entry on
				// one line; Properties.load turns that escape back into a newline when read.
				String value = strRes[i].get().replaceAll("\n", "\\\\n")
						+ "\r\n";
				// Only the first entry overwrites the file; each later one is appended because the
				// append flag is i != 0.
				file.writeString(strRes[i] + " = " + value, i != 0);
			}
		} catch (Exception ex) {
			// Any failure, not only IO errors, is rethrown wrapped with the current Decode.
			throw new GdxRuntimeException("Error writing strRes: " + curDecode,
					ex);
		}
	}

	public static void loadStrRes(Decode decode) {
		FileHandle file = GRes.openFileHandle(GRes.getStringPath(decode
				+ ".txt"));
		try {

			Properties prop = new Properties();
			try (Reader reader = file.reader()) {
				prop.load(reader);
			}
			for (GStrRes res : values()) {
				// Every constant's name must exist as a key in the file, since the looked-up value
				// is used directly.
				res.set(prop.getProperty(res.toString()).replaceAll("\\n",
						"\n"));
			}
			if (decode != Decode.gbk) {
				// Cleared before loading so mappings from an earlier non-gbk Decode do not carry
				// over.
				replaceName.clear();
				file = GRes.openFileHandle(GRes.getStringPath(decode
						+ "_res.txt"));
				try (Reader reader = file.reader()) {
					replaceName.load(reader);
				}
			}
			// Set last, so curDecode changes only after every read above has succeeded.
			curDecode = decode;
		} catch (IOException ex) {
			throw new GdxRuntimeException("Error loading strRes: " + decode, ex);
		}
	}

}

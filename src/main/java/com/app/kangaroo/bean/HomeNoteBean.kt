package com.app.kangaroo.bean

import java.io.Serializable

//"示例数据"
// {
//    "note": "提示：儿童玩具务必经过质量检验，清洁消毒后再使用。
//        从而避免病菌侵入。搂抱儿童要注意安全方式，切勿用力过猛，以免发生意外。
//        还应避免宝宝在镜子前面长时间玩耍。儿童因好奇一再找镜子里的“小朋友”玩耍，
//        并无反光或照射相同的危害，但对双眼的协调起不到锻炼的作用，反而容易使宝宝发生斜视，影响视神经和大脑的协调，
//        刺激视神经的中枢部分，甚至会引发严重后果，导致斜视。\n"
//}
class HomeNoteBean(var note: String) : Serializable {

}

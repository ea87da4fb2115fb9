/*
 * Singleton that builds the fixed questionnaire content: a warm-up question on page 0 and six
 * scene questions on pages 1 to 6. Each getter returns a new QACommonModel with a title, a prompt,
 * a page number and an option list, so a caller can change what it gets without affecting later
 * calls. Each option is a selectContentModel whose first value repeats its question's page and
 * whose last value is a score. In every scene question each score from 1 to 4 appears exactly
 * once, but not in display order, so an option's position says nothing about its score. Only page
 * 6 is marked as last.
 */
package com.melmenia.beloved.page.customize.model;

import java.util.ArrayList;
import java.util.List;

public final class QADataUtils {

    /**
     * Created eagerly. The private constructor keeps it the only instance.
     */
    public static final QADataUtils INSTANCE = new QADataUtils();

    private QADataUtils() { }

    /**
     * The warm-up uses the same text for title and content. It has only three options, scored 2, 4
     * and 3, so no answer here can score 1.
     */
    public static QACommonModel getQABeforeOneData() {
        QACommonModel qaBeforeOneModel = new QACommonModel();
        qaBeforeOneModel.setTitle("你最近感到不安的频率是？");
        qaBeforeOneModel.setContent("你最近感到不安的频率是？");
        qaBeforeOneModel.setPage(0);
        List<selectContentModel> qaSelectContentBeforeOne = new ArrayList<>();
        qaSelectContentBeforeOne.add(new selectContentModel(0, "几乎每天", 2));
        qaSelectContentBeforeOne.add(new selectContentModel(0, "偶尔会有", 4));
        qaSelectContentBeforeOne.add(new selectContentModel(0, "很少", 3));
        qaBeforeOneModel.setSelectContent(qaSelectContentBeforeOne);
        return qaBeforeOneModel;
    }

    /**
     * Scores in display order are 2, 4, 3, 1. For example, picking the second option contributes 4
     * and the last contributes 1.
     */
    public static QACommonModel getQAOneData() {
        QACommonModel qaOneModel = new QACommonModel();
        qaOneModel.setTitle("风，从树叶缝隙间穿过，刚好吹到你脸上。");
        qaOneModel.setContent("这阵风吹过来，你希望它是什么样的？");
        qaOneModel.setPage(1);
        List<selectContentModel> qaSelectContentOne = new ArrayList<>();
        qaSelectContentOne.add(new selectContentModel(1, "呼呼的大风，把沉闷都吹跑", 2));
        qaSelectContentOne.add(new selectContentModel(1, "清清爽爽的风，带点植物香味", 4));
        qaSelectContentOne.add(new selectContentModel(1, "一点点冷，提醒我我还活着", 3));
        qaSelectContentOne.add(new selectContentModel(1, "树叶拍打的风，有点烦但真实", 1));
        qaOneModel.setSelectContent(qaSelectContentOne);

        return qaOneModel;
    }



    /**
     * Here the scores follow display order, 1 through 4.
     */
    public static QACommonModel getQATwoData() {
        QACommonModel qaTwoModel = new QACommonModel();
        qaTwoModel.setTitle("你来到一块洒着斑驳日光的空地，四周静悄悄的。");
        qaTwoModel.setContent("你想坐下来歇一会儿，是因为……");
        qaTwoModel.setPage(2);
        List<selectContentModel> qaSelectContentTwo = new ArrayList<>();
        qaSelectContentTwo.add(new selectContentModel(2,"身体太累，走不动了", 1));
        qaSelectContentTwo.add(new selectContentModel(2,"心里空了一块，不知道接下来去哪", 2));
        qaSelectContentTwo.add(new selectContentModel(2,"想等一阵风吹来，有人来陪", 3));
        qaSelectContentTwo.add(new selectContentModel(2,"没有理由，就是想停一停", 4));
        qaTwoModel.setSelectContent(qaSelectContentTwo);
        return qaTwoModel;
    }



    /**
     * Again the scores follow display order, 1 through 4, from avoiding the feeling to seeing
     * oneself clearly.
     */
    public static QACommonModel getQAThreeData() {
        QACommonModel qaThreeModel = new QACommonModel();
        qaThreeModel.setTitle("前面是一段起雾的林坡，你看不清远方。");
        qaThreeModel.setContent("在这样的雾里，你觉得你和自己的情绪是什么关系？");
        qaThreeModel.setPage(3);
        List<selectContentModel> qaSelectContentThree = new ArrayList<>();
        qaSelectContentThree.add(new selectContentModel(3,"情绪躲在雾里，我不想找它", 1));
        qaSelectContentThree.add(new selectContentModel(3,"它好像在前方等我，我不敢过去", 2));
        qaSelectContentThree.add(new selectContentModel(3,"雾里我们一起走着，不说话但不远", 3));
        qaSelectContentThree.add(new selectContentModel(3,"雾不是障碍，我能看清我自己", 4));
        qaThreeModel.setSelectContent(qaSelectContentThree);
        return qaThreeModel;
    }



    /**
     * Scores follow display order, 1 through 4.
     */
    public static QACommonModel getQAFourData() {
        QACommonModel qaFourModel = new QACommonModel();
        qaFourModel.setTitle("小溪的声音很轻，你站在木桥上，看着水往下游流去。");
        qaFourModel.setContent("如果把你的情绪放进水里，它会怎么流？");
        qaFourModel.setPage(4);
        List<selectContentModel> qaSelectContentFour = new ArrayList<>();
        qaSelectContentFour.add(new selectContentModel(4,"藏在水底，不愿被看见", 1));
        qaSelectContentFour.add(new selectContentModel(4,"一起哗哗地往外冲，管它呢", 2));
        qaSelectContentFour.add(new selectContentModel(4,"绕来绕去，像在找出口", 3));
        qaSelectContentFour.add(new selectContentModel(4,"慢慢地，一点点被水带走", 4));
        qaFourModel.setSelectContent(qaSelectContentFour);
        return qaFourModel;
    }



    /**
     * Scores in display order are 4, 2, 3, 1, so the first option is the highest-scoring one here.
     */
    public static QACommonModel getQAFiveData() {
        QACommonModel qaFiveModel = new QACommonModel();
        qaFiveModel.setTitle("天色渐晚，灰暗的石板路上，一切都慢了下来。");
        qaFiveModel.setContent("如果此刻有兔兔走在你旁边，你最希望TA……");
        qaFiveModel.setPage(5);
        List<selectContentModel> qaSelectContentFive = new ArrayList<>();
        qaSelectContentFive.add(new selectContentModel(5,"安安静静地陪着走", 4));
        qaSelectContentFive.add(new selectContentModel(5,"跟我聊一聊刚刚那片雾的感觉", 2));
        qaSelectContentFive.add(new selectContentModel(5,"牵着手走", 3));
        qaSelectContentFive.add(new selectContentModel(5,"什么也不做，我自己一个也行", 1));
        qaFiveModel.setSelectContent(qaSelectContentFive);
        return qaFiveModel;
    }


    /**
     * This is the only model that calls setLast(true), which marks it as the final page of the
     * sequence. Its scores in display order are 1, 4, 2, 3.
     */
    public static QACommonModel getQASixData() {
        QACommonModel qaSixModel = new QACommonModel();
        qaSixModel.setTitle("树屋的灯光从远方透出来了，像是给你的邀请。");
        qaSixModel.setContent("你希望进门后的第一感觉是……");
        qaSixModel.setPage(6);
        qaSixModel.setLast(true);
        List<selectContentModel> qaSelectContentSix = new ArrayList<>();
        qaSelectContentSix.add(new selectContentModel(6,"安静，没有声音", 1));
        qaSelectContentSix.add(new selectContentModel(6,"温暖，有香味的空气", 4));
        qaSelectContentSix.add(new selectContentModel(6,"熟悉，像以前某个梦", 2));
        qaSelectContentSix.add(new selectContentModel(6,"轻盈，像卸下一口气", 3));
        qaSixModel.setSelectContent(qaSelectContentSix);
        return qaSixModel;
    }


}

/*
 * Holds the absolute URLs of the app's HTTP API as string constants, each built by appending a
 * fixed path to one shared base address. The base comes from the "prileto.server" system property,
 * with a built-in default, and is read once when this class is initialized. Nested static classes
 * group the endpoints by area: tools, circles, activities, sharing, publishing, brands and user.
 * Every nested field reads SERVER, so using any of them first initializes the outer class. URLs
 * that end in "?" or "=" expect the caller to append query text; the others are complete as
 * written.
 */
package com.prileto.Http;

/**
 * All members are static, so callers read the fields directly on the class and on its nested
 * classes, not through an instance.
 */
public class Constants {

    public static final String SERVER = System.getProperty("prileto.server", "http://www.server.example");

    // ————————注册————————
    public static final String GetCode = SERVER + "/Api/Main/authCode/action/register.html";//获取注册验证码

    /**
     * Ends without a query marker, so the URL is already complete; any query text added by a
     * caller would need its own "?".
     */
    public static final String Register = SERVER + "/Api/Main/register.html";//注册

    public static final String Login = SERVER + "/Api/Main/login.html";//登陆

    public static final String Activity = SERVER + "/Api/Activity/activityList/action/activity.html";//活动列表

    /**
     * Same authCode path as GetCode, with the action segment password in place of register.
     */
    public static final String GetfpCode = SERVER + "/Api/Main/authCode/action/password.html";//获取找回密码验证码

    public static final String FindPassworld = SERVER + "/Api/Main/updatePassword.html";

    /**
     * Ends in "?", so callers append query pairs directly: DetailsActivity + "a=1&b=2" gives
     * .../activity.html?a=1&b=2. Nothing here adds separators or encodes values.
     */
    public static final String DetailsActivity = SERVER + "/Api/Activity/info/action/activity.html?";

    //活动详情 - 报名用户接口地址
    public static final String PeopleList = SERVER + "/Api/Activity/applyUser.html?";


    /**
     * This path has no .html suffix, unlike most here; every path is used exactly as written, so
     * suffixes must match what the server serves.
     */
    public static final String UPDATE_VERSION = SERVER + "/Api/Version/get";//更新版本接口

    /**
     * Ends with "accessToken=", so the caller appends only the raw token: token abc gives
     * .../statistics.html?accessToken=abc. The token is concatenated as is, so any characters that
     * need URL encoding must be encoded before appending.
     */
    public static final String MSG_NUM = SERVER + "/Api/User/statistics.html?accessToken=";
    /**
     * Same token-suffix pattern as MSG_NUM; any further parameter must follow the token with "&".
     */
    public static final String MSG_LIST = SERVER + "/Api/User/message_list.html?accessToken=";

    // ——————————————————工具——————————————————————————
    public static class Tool {

        /**
         * Tool endpoints sit under /Toolkit rather than /Api, but still share the same SERVER
         * base.
         */
        public static final String GET_CITY = SERVER + "/Toolkit/Util/chinaarea.html";

        public static final String IMG = SERVER + "/Toolkit/Upload/iframeWithUploadImg/mode/0.html";
    }

    // ————————organization 活动请求地址————————

    public static class Organization {
        /*圈子*/
        public static final String GET_TRIBE_LIST = SERVER + "/Api/Tribe/tribeList/action/list.html?";//('我加入的圈子' 全部)
        /**
         * This URL, Brand.GET_CLASSIFY_LIST and ReleaseActivity.CLASSIFY_LIST all end in
         * classifyList.html. They sit under Tribe, Brand and Activity respectively, so they are
         * three distinct URLs.
         */
        public static final String GET_CLASSIFY_LIST = SERVER + "/Api/Tribe/classifyList.html";//获取种类列表
        public static final String ADD_ = SERVER + "/Api/Tribe/add.html";//新增圈子
        public static final String ALL_ = SERVER + "/Api/Tribe/tribeList/action/user.html?";//全部圈子
        /**
         * TRIBE_DETAILS and HOMEPAGE both use Tribe/participant and differ only in the action
         * segment, user versus tribe.
         */
        public static final String TRIBE_DETAILS = SERVER + "/Api/Tribe/participant/action/user.html?";//圈子人员信息
        public static final String GET_TRIBE_INFO = SERVER + "/Api/Tribe/info/action/user.html?";//圈子info
        /**
         * Same URL as User.TRIBE_EDIT. The two are separate fields, so a change to one does not
         * reach the other.
         */
        public static final String TRIBE_EDIT = SERVER + "/Api/Tribe/edit.html";//圈子编辑
        /*动态*/
        public static final String HOMEPAGE = SERVER + "/Api/Tribe/participant/action/tribe.html?";
        public static final String TRIBE_LIST = SERVER + "/Api/Tribe/tribeList/action/tribe.html?";
        /**
         * Identical to User.GET_GROUP_LIST.
         */
        public static final String GET_GROUP_LIST = SERVER + "/Api/Activity/groupList.html?";//分组列表
        public static final String GET_ACTIVITY_LIST = SERVER + "/Api/Activity/activityList/action/tribe.html?";//圈子活动列表
        public static final String GET_REPORT = SERVER + "/Api/Article/allList/action/news.html?";//简报
        /**
         * This praise URL ends in "?", unlike Share.ZAN_ and Activitys.PRAISE_ACTIVITY, so only
         * this one is meant to have query pairs appended.
         */
        public static final String PRAISE = SERVER + "/Api/Tribe/praise.html?";
        public static final String NEWS = SERVER + "/Api/Article/addNews.html";
        /**
         * ADD_FANS and CANCEL_FANS differ only in the final segment, addFans versus cancelFans.
         */
        public static final String ADD_FANS = SERVER + "/Api/Tribe/addFans.html";//添加粉丝
        public static final String CANCEL_FANS = SERVER + "/Api/Tribe/cancelFans.html";//取消粉丝
        public static final String APPLY_TRIBE_MEMBER = SERVER + "/Api/Tribe/applyTribeMember.html";
        //退出圈子成员
        public static final String CANCEL_ADD = SERVER + "/Api/Tribe/quitTribeMember.html";
    }


    //活动接口
    public static class Activitys {
        public static final String APPLY_SPONSOR = SERVER + "/Api/Activity/applySponsor.html";//发送合作申请
        public static final String GET_COMMENT_COUNT = SERVER + "/Api/Activity/commentCount.html?";//活动评论统计
        //获取活动评论列表
        public static final String GET_COMMENT = SERVER + "/Api/Activity/commentList.html?";
        //活动详情 - 报名用户接口地址
        public static final String APPLY_USER = SERVER + "/Api/Activity/applyUser.html?";
        //活动点赞接口
        public static final String PRAISE_ACTIVITY = SERVER + "/Api/Activity/praiseActivity.html";
        //活动报名接口
        public static final String GET_APPLY = SERVER + "/Api/Activity/applyActivity.html?";
        //订单提交
        public static final String ORDER_ADD = SERVER + "/Api/Order/add.html";
        //活动列表
        public static final String GET_ACTIVITY = SERVER + "/Api/Activity/activityList/action/user.html?";
        /**
         * Has no "?" and uses action activity. User.GET_SPONSOR_LIST uses action tribe and ends in
         * "?".
         */
        public static final String GET_SPONSOR_LIST = SERVER + "/Api/Activity/sponsorList/action/activity.html";//赞助列表
        /**
         * Same path as GET_SPONSOR; this one ends in "?" for appended query pairs, while
         * GET_SPONSOR is complete as written.
         */
        public static final String GET_SPONSOR_INFO = SERVER + "/Api/Activity/sponsorInfo/action/activity.html?";//赞助活动详情
        public static final String GET_USER_RECORD = SERVER + "/Api/Activity/userRecordList.html?";
        public static final String BANNER_LIST = SERVER + "/Api/Activity/banner.html";//banner 列表
        public static final String COMMENT_ACTIVITY = SERVER + "/Api/Activity/usercomment.html";//评论
        public static final String GET_EVALUATE = SERVER + "/Api/Activity/commentListnew.html?";//获取评论
        public static final String GET_SPONSOR = SERVER + "/Api/Activity/sponsorInfo/action/activity.html";//赞助详情
        public static final String GET_COMMENT_lIST = SERVER + "/Api/Activity/sponsorCommentList.html";//赞助评论列表
        /**
         * Brand/taskList is also used with action tribe in User.GET_TASK_LIST and action manage in
         * User.BRAND_ACTIVITY_LIST; only the action segment tells them apart.
         */
        public static final String GET_BRAND_ = SERVER + "/Api/Brand/taskList/action/activity.html";//约帮列表
        /**
         * Uses Activity/applyList. BRAND_APPLY_LIST and User.GET_APPLY_LIST both use
         * Brand/applyList and are identical to each other.
         */
        public static final String GET_APPLY_LIST = SERVER + "/Api/Activity/applyList.html?";//应徵列表
        public static final String GET_APPLY_INFO = SERVER + "/Api/Activity/applyInfo.html?";//获取 应徵 info
        public static final String SPONSOR_COMMENT = SERVER + "/Api/Activity/sponsorComment.html";//赞助评论
        //约帮详情
        public static final String GET_TASK_INFO = SERVER + "/Api/Brand/taskInfo/action/activity.html?";
        public static final String GET_SPONSOR_COMMENT_LIST = SERVER + "/Api/Brand/taskCommentList.html?";
        public static final String TASK_COMMENT = SERVER + "/Api/Brand/taskComment.html";
        public static final String GET_ACTIVITY_LIST = SERVER + "/Api/Activity/activityList/action/applyTask.html?";
        public static final String BRAND_APPLY_LIST = SERVER + "/Api/Brand/applyList.html?";
        public static final String GET_BRAND_APPLY = SERVER + "/Api/Brand/applyInfo.html?";
        //申请约帮
        public static final String BRAND_APPLY_TASK = SERVER + "/Api/Brand/applyTask.html";

        public static final String CLOSE_ACTIVITY = SERVER + "/Api/Activity/shut.html";

        /**
         * Identical to AGREE_HELP.
         */
        public static final String ADOPT_APPLY = SERVER + "/Api/Activity/adoptApply.html";

        /**
         * Identical to AGREE_TASK.
         */
        public static final String BRAND_ADOPT_APPLY = SERVER + "/Api/Brand/adoptApply.html";//约单

        //订单info
        public static final String GET_ORDER_USER = SERVER + "/Api/Order/userdetails.html?id=";

        /**
         * Uses Order/sureCancelOrder, a different URL from User.CANCEL (Order/cancel.html).
         */
        public static final String CANCEL_ACTIVITY = SERVER + "/Api/Order/sureCancelOrder.html";

        public static final String AGREE_TASK = SERVER + "/Api/Brand/adoptApply.html";

        public static final String AGREE_HELP = SERVER + "/Api/Activity/adoptApply.html";
    }

    /**
     * Most fields end in "?" for appended query pairs. GET_SHARE_LIST ends in "page=", so the
     * caller appends only the page value: "2" gives .../alllistnew?page=2.
     */
    public static class Share {

        //获取可分享的活动列表
        public static final String PUBLISH_SHARE = SERVER + "/Api/Activity/activityList/action/share.html?";
        //添加一篇新文章
        public static final String ARTICLE = SERVER + "/Api/Article/add.html";
        //获取分享文章列表
        public static final String SHARE = SERVER + "/Api/Article/allList/action/share.html?";
        //获取分享列表
        public static final String GET_SHARE_LIST = SERVER + "/Api/Article/alllistnew?page=";
        //获取分享详情
        public static final String ARTICLE_INFO = SERVER + "/Api/Article/info.html?";
        //文章评论列表
        public static final String REPLY_LIST = SERVER + "/Api/Article/replyList.html?";
        //文章点赞
        public static final String ZAN_ = SERVER + "/Api/Article/praise.html";
        //文章回复
        public static final String REPLY_ = SERVER + "/Api/Article/reply.html";
        //图文分享 列表
        public static final String IMAGE_ = SERVER + "/Api/Article/imgList.html?";
        //获取图文评论列表
        public static final String IMAGE_COMMENT = SERVER + "/Api/Article/comList.html?";
        //图文分享 评论
        public static final String COMMENT_IMAG = SERVER + "/Api/Article/comment.html";
        //图文点赞
        public static final String PRAISE_IMG = SERVER + "/Api/Article/praiseImg.html";
        //评论回复
        public static final String REPLY_COMMENT = SERVER + "/Api/Article/replyComment.html";
        //获取文章列表(我的文章和编辑文章)
        public static final String GET_ARTICLE_LIST = SERVER + "/Api/Article/articleList/action/user.html?";
        //获取文章列表(全部)
        public static final String GET_ARTICLE_ALL_LIST = SERVER + "/Api/Article/allList/action/tribe.html?";
        //获取圈子分享文章列表
        public static final String GET_TRIBE_ARTICLE = SERVER + "/Api/Article/articleList/action/tribe.html?";
        //删除文章
        public static final String DELETE_ARTICLE = SERVER + "/Api/Article/delete.html";
        //获取文章详情
        public static final String GET_SHARE = SERVER + "/Api/Article/articleInfo.html?";

        //编辑文章
        public static final String ARTICLE_EDIT = SERVER + "/Api/Article/edit.html";
    }

    /**
     * GET_MODEL ends in "?" and is identical to User.GET_MOEDEL_LIST. GET_MODEL_DATA ends in
     * "modelId=", so only the raw id is appended.
     */
    public static class ReleaseActivity {
        //获取用户所在圈子列表(新增活动所用)
        public static final String GET_ACTIVITY = SERVER + "/Api/Tribe/tribeList/action/addActivity.html?";
        //种类列表
        public static final String CLASSIFY_LIST = SERVER + "/Api/Activity/classifyList.html";
        //新增活动
        public static final String ADD_ACTIVITY = SERVER + "/Api/Activity/add.html";
        //编辑活动
        public static final String MODIFY_ACTIVITY = SERVER + "/Api/Activity/edit.html";
        //保存模板
        public static final String ADD_MODEL = SERVER + "/Api/Activity/addModel.html";
        //获取模板列表
        public static final String GET_MODEL = SERVER + "/Api/Activity/modelList.html?";
        //获取模板详情
        public static final String GET_MODEL_DATA = SERVER + "/Api/Activity/modelInfo.html?modelId=";

    }

    /**
     * Brand/save, Brand/taskSave and Activity/sponsorSave each appear twice, with action add for
     * creating and action edit for changing. The segment alone picks which operation a request
     * hits.
     */
    public static class Brand {
        //获取品牌列表
        public static final String GET_BRAND_CLASSIFY_LIST = SERVER + "/Api/Brand/brandList/action/brand.html?";
        public static final String GET_CLASSIFY_LIST = SERVER + "/Api/Brand/classifyList.html";//获取约帮种类列表
        /**
         * Differs from BRAND_SAVE only in the action segment, add versus edit.
         */
        public static final String ADD_BRAND = SERVER + "/Api/Brand/save/action/add.html";//新增品牌
        public static final String GET_BRAND_LIST = SERVER + "/Api/Brand/brandList/action/tasklist.html?";//约帮列表
        public static final String SAVE = SERVER + "/Api/Brand/taskSave/action/add.html";//添加约帮活动
        public static final String GET_BRAND = SERVER + "/Api/Brand/info/action/user.html?";//品牌info
        public static final String GET_ACTIVITY_LIST = SERVER + "/Api/Activity/activityList/action/sponsor.html?";
        public static final String SAVE_ACTIVITY = SERVER + "/Api/Activity/sponsorSave/action/add.html";
        public static final String BRAND_SAVE = SERVER + "/Api/Brand/save/action/edit.html";//品牌编辑
        public static final String TASK_SAVE = SERVER + "/Api/Brand/taskSave/action/edit.html";//约帮编辑
        public static final String SPONSOR_SAVE = SERVER + "/Api/Activity/sponsorSave/action/edit.html";//赞助活动编辑
    }

    /**
     * The first eight fields are final. From GET_USER_MESSAGE down, the fields are plain static
     * Strings.
     */
    public static class User {
        //第三方授权登录接口
        public static final String AUTHORIZATION = SERVER + "/Api/Main/authorization.html";
        //获取用户信息
        public static final String USER_ = SERVER + "/Api/User/info.html?";
        //校验 token
        public static final String CHECKING_TOKEN = SERVER + "/Api/Main/isToken.html?";
        //获取用户参与的圈子列表
        public static final String PARTICIPANT = SERVER + "/Api/User/participant.html?";
        //订单列表
        public static final String GET_ORDER_LIST = SERVER + "/Api/Order/orderList.html?";
        //订单详情
        public static final String GET_ORDER_INFO = SERVER + "/Api/Order/info.html?";
        //活动评论列表
        public static final String GET_ACTIVITY_LIST = SERVER + "/Api/User/activityComment?";
        //用户获得的点赞列表
        public static final String GET_USER_PRAISE_LIST = SERVER + "/Api/User/praiseList.html?";
        /**
         * Not final, so an assignment anywhere replaces this URL for every later reader in the
         * process. Readers get the current value at each use.
         */
        public static String GET_USER_MESSAGE = SERVER + "/Api/User/sysMessages.html?";
        public static String GET_IMG_COMMENT = SERVER + "/Api/User/imgComment.html?";
        public static String SET_USER = SERVER + "/Api/User/edit.html";
        public static String GET_FANS_LIST = SERVER + "/Api/Tribe/fansList?";
        public static String GET_MEMBER_LIST = SERVER + "/Api/Tribe/memberList?";
        /*************************订单管理**********************************/
        //获取报名活动的用户列表
        public static String GET_ACTION_LIST = SERVER + "/Api/Order/userList/action/activity.html?";
        public static String GET_GROUP_LIST = SERVER + "/Api/Activity/groupList.html?";//分组列表
        public static String DEL_GROUP = SERVER + "/Api/Activity/delGroup.html";//删除分组
        public static String EDIT_GROUP = SERVER + "/Api/Activity/editGroup.html";//编辑分组
        public static String ADD_GROUP = SERVER + "/Api/Activity/addGroup.html";//添加分组
        public static String GET_SPONSOR_LIST = SERVER + "/Api/Activity/sponsorList/action/tribe.html?";//赞助列表
        public static String GET_TASK_LIST = SERVER + "/Api/Brand/taskList/action/tribe.html?";//约帮列表
        /**
         * Same URL as Activitys.BRAND_APPLY_LIST.
         */
        public static String GET_APPLY_LIST = SERVER + "/Api/Brand/applyList.html?";
        /**
         * Same URL as ReleaseActivity.GET_MODEL.
         */
        public static String GET_MOEDEL_LIST = SERVER + "/Api/Activity/modelList.html?";
        /**
         * Same URL as Share.REPLY_COMMENT.
         */
        public static String REPLY_COMMENT = SERVER + "/Api/Article/replyComment.html";
        /**
         * Uses Activity/replyusercomment. ACTIVITY_REPLY_COMMENT uses Activity/replyComment, a
         * different endpoint.
         */
        public static String REPLY_EVALUATE = SERVER + "/Api/Activity/replyusercomment.html";//回复活动评价
        public static String ACTIVITY_REPLY_COMMENT = SERVER + "/Api/Activity/replyComment.html";//回复活动评论
        public static String CONSENT_MEMBER = SERVER + "/Api/User/consentMember.html";//同意
        public static String REJECT_MEMBER = SERVER + "/Api/User/rejectMember.html";//拒绝
        public static String CANCEL = SERVER + "/Api/Order/cancel.html";//活动订单取消
        public static String Activity_ADD_COMMENT = SERVER + "/Api/Activity/addComment.html";
        public static String BRAND_ACTIVITY_LIST = SERVER + "/Api/Brand/taskList/action/manage.html?";
        public static String BRAND_SPONSOR_LIST = SERVER + "/Api/Activity/sponsorList/action/brand.html?";
        public static String TRIBE_EDIT = SERVER + "/Api/Tribe/edit.html";
        public static String GET_SEEK_FRIEND = SERVER + "/Api/User/seekFriend.html?";
        public static String GET_USER_LIST = SERVER + "/Api/User/userList.html?";
        public static String GET_FRIEND_LIST = SERVER + "/Api/User/friendList.html?";
        public static String EXPORT_LIST = SERVER + "/Api/Activity/export.html?";
        /**
         * PASS_USER and REFUSE_USER differ only in the final segment, passUser versus refuseUser.
         */
        public static String PASS_USER = SERVER + "/Api/Order/passUser.html";
        public static String REFUSE_USER = SERVER + "/Api/Order/refuseUser.html";
        public static String DEL_MODEL = SERVER + "/Api/Activity/delModel.html";
        public static String SHUI_REN = SERVER + "/Api/Order/shuiren.html";
        /**
         * Ends in "activityId=", so the caller appends the raw id, with no encoding done here.
         */
        public static String GET_CUSTOM_ITEM = SERVER + "/Api/Activity/customItems.html?activityId=";
        public static String CHANGE_CUSTOM = SERVER + "/Api/Order/edituser.html";
        /**
         * Same URL as PARTICIPANT in this class.
         */
        public static String GET_USER_PARTICIPANT = SERVER + "/Api/User/participant.html?";
        /**
         * CANCEL_ and SET_ differ only in the final segment, cancelAorganizer versus
         * addAorganizer, both under Tribe.
         */
        public static String CANCEL_ = SERVER + "/Api/Tribe/cancelAorganizer.html";
        public static String SET_ = SERVER + "/Api/Tribe/addAorganizer.html";
        public static String DELETE_ = SERVER + "/Api/Tribe/delMember.html";
        public static String GET_TRIBE = SERVER + "/Api/Tribe/memberapply.html?";
        /**
         * Uses Activity/usercommentlist, a different URL from Activitys.GET_EVALUATE
         * (commentListnew).
         */
        public static String GET_USER_COMMENT = SERVER + "/Api/Activity/usercommentlist.html?";
    }
}

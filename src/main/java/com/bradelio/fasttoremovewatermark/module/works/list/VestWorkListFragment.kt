/*
 * Shows one list type of saved watermark-removal works (WMFileEntity items from
 * WatermarkVestWorkListViewModel) as single-column rows with a thumbnail, a rename/save popup, a
 * share button and taps that open the video player or audio result screen. Save and share pass
 * through one gate: while the ad switch is on, a non-VIP user must be logged in and have free uses
 * left, and one use is deducted through the view model; otherwise the item goes straight to
 * handleFileSave, which asks for storage permissions before FileSaveAction runs. The view model
 * drives delete mode back through the ViewModelAction callbacks, so it must be given this fragment
 * before its first fetch. Per-item selected flags, toggled in the adapter, decide what deleteWorks
 * counts and confirms.
 */
package com.bradelio.fasttoremovewatermark.module.works.list

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.AhzyLib
import com.welsalia.common.util.AdSwitcherUtil
import com.welsalia.permission.PermissionHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.bradelio.fasttoremovewatermark.BR
import com.bradelio.fasttoremovewatermark.R
import com.bradelio.fasttoremovewatermark.data.bean.WMFileEntity
import com.bradelio.fasttoremovewatermark.data.constant.IntentConstants
import com.bradelio.fasttoremovewatermark.data.event.GotoHomeEvent
import com.bradelio.fasttoremovewatermark.data.net.SpHelper
import com.bradelio.fasttoremovewatermark.databinding.DialogDeleteBinding
import com.bradelio.fasttoremovewatermark.databinding.FragmentVestWorkListBinding
import com.bradelio.fasttoremovewatermark.module.base.MYBaseListFragment
import com.bradelio.fasttoremovewatermark.module.mine.VestLoginActivity
import com.bradelio.fasttoremovewatermark.module.vip.VipFragment
import com.bradelio.fasttoremovewatermark.module.works.WatermarkAudioResultFragment
import com.bradelio.fasttoremovewatermark.module.works.WatermarkLookVideoActivity
import com.bradelio.fasttoremovewatermark.module.works.WatermarkVestWorksFragment
import com.bradelio.fasttoremovewatermark.util.VideoUtils
import com.bradelio.fasttoremovewatermark.util.WatermarkConfig
import com.rainy.dialog.bindDialog
import util.DensityUtils
import logger.AdLogger
import me.jessyan.autosize.utils.AutoSizeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import popup.PopupHelper
import state.PageStateLayout
import toast.ToastUtil
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Each instance shows one list type; implementing ViewModelAction lets the view model toggle
 * delete mode and start deletion here.
 */
class VestWorkListFragment : MYBaseListFragment<FragmentVestWorkListBinding, WatermarkVestWorkListViewModel, WMFileEntity>(), WatermarkVestWorkListViewModel.ViewModelAction {
    //已选中待删除的作品数量
    private var deletedCount = 0

    /**
     * The fragment's arguments go to Koin as a parameter, so the INTENT_WORK_LIST_TYPE int set by
     * getInstance reaches the view model.
     */
    override val mViewModel: WatermarkVestWorkListViewModel by viewModel { parametersOf(arguments) }

    /**
     * Rows are first bound through the base adapter with BR.viewModel and BR.onItemClickListener;
     * the listeners below are attached on top of that binding at every bind.
     */
    override val mAdapter: CommonAdapter<WMFileEntity> =
        object : CommonAdapter<WMFileEntity>(ListHelper.getDefaultCallback(), BR.viewModel, BR.onItemClickListener) {
            @SuppressLint("NotifyDataSetChanged")
            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)

                //仅为数据范围内的条目绑定事件
                if (position < mViewModel.dataList.size) {
                    val item = mViewModel.dataList[position]
                    val moreView = holder.itemView.findViewById<ImageView>(R.id.iv_handle_more)
                    moreView.setOnClickListener {
                        // The popup is 120 by 100 dp converted to pixels with the Koin-provided
                        // Context, is not focusable, and hangs below the tapped more icon.
                        val popupView = PopupHelper.create(requireContext(), DensityUtils.dpToPx(get<Context>(), 120), DensityUtils.dpToPx(get<Context>(), 100))
                            .setLayout(R.layout.item_vaudio_show_edit)
                            .setFocusable(false)
                            .showAsDropDown(it)
                            .getContentView()
                        popupView.findViewById<TextView>(R.id.reName).setOnClickListener {
                            bindDialog(renameDialogSetup(this@VestWorkListFragment, item)).show(this@VestWorkListFragment)
                        }
                        //保存
                        popupView.findViewById<TextView>(R.id.save).setOnClickListener {
                            //总开关关闭时直接保存
                            if (!AdSwitcherUtil.isSwitchClosed()) {
                                //非会员需登录并消耗免费次数
                                if(!AhzyLib.isVip(requireContext())){
                                    // Only a logged-in user may spend free uses; with no user info
                                    // the login screen opens and nothing is saved.
                                    val userInfo = AhzyLib.getUserInfo(requireContext())
                                    if (userInfo!=null) {
                                        //有次数才会去执行去水印操作
                                        val freeNum = SpHelper.getAnalysisFreeNum(requireContext())
                                        AdLogger.debug("还剩${freeNum} 次")
                                        // With freeNum at 0, for example, the user gets a toast
                                        // that members have unlimited use and is sent to
                                        // VipFragment instead.
                                        if (!AhzyLib.isVip(requireContext()) && freeNum > 0) {
                                            // vipResultHandler saves only when the deduction
                                            // answers 200, so the save is tied to spending one free
                                            // use.
                                            mViewModel.delFreeTimes(vipResultHandler(this@VestWorkListFragment, item))
                                        } else {
                                            ToastUtil.show(this@VestWorkListFragment, "会员享无限次去水印")
                                            VipFragment.start(this@VestWorkListFragment)
                                            return@setOnClickListener
                                        }
                                    } else {
                                        VestLoginActivity.start(requireActivity())
                                        return@setOnClickListener
                                    }
                                } else {
                                    //会员直接保存
                                    handleFileSave(item)
                                }
                            } else {
                                // With the ad switch closed, saving skips the VIP, login and
                                // free-use checks entirely.
                                handleFileSave(item)
                            }
                        }
                    }
                    // High priority, no fade, disk caching of both source and transformed image,
                    // then a center crop and 10 px rounded corners.
                    val option = RequestOptions()
                        .priority(Priority.HIGH)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(CenterCrop(), RoundedCorners(10))
                    // The thumbnail comes from the path VideoUtils derives from item.path; any
                    // load failure shows icon_works_select.
                    Glide.with(requireActivity())
                        .load(
                            VideoUtils.getVideoFilePath(item.path)
                        )
                        .apply(option)
                        .error(R.drawable.icon_works_select)
                        .into(holder.itemView.findViewById(R.id.iv_video_thumb))
                    AdLogger.debug("name=>$item")

                    // The reset button opens the same rename dialog as the popup's rename entry.
                    holder.itemView.findViewById<TextView>(R.id.layout_handle_reset).setOnClickListener {
                        bindDialog(renameDialogSetup(this@VestWorkListFragment, item)).show(this@VestWorkListFragment)
                    }

                    //分享~
                    holder.itemView.findViewById<TextView>(R.id.layout_handle_share).setOnClickListener {
                        //总开关关闭时直接保存
                        if (!AdSwitcherUtil.isSwitchClosed()) {
                            //非会员需登录并消耗免费次数
                            if(!AhzyLib.isVip(requireContext())){
                                // Share runs the same gate as save and ends in the same free-use
                                // deduction or handleFileSave; it has no separate share step.
                                val userInfo = AhzyLib.getUserInfo(requireContext())
                                if (userInfo!=null) {
                                    //有次数才会去执行去水印操作
                                    val freeNum = SpHelper.getAnalysisFreeNum(requireContext())
                                    AdLogger.debug("还剩${freeNum} 次")
                                    if (!AhzyLib.isVip(requireContext()) && freeNum > 0) {
                                        mViewModel.delFreeTimes(vipResultHandler(this@VestWorkListFragment, item))
                                    } else {
                                        ToastUtil.show(this@VestWorkListFragment, "会员享无限次去水印")
                                        VipFragment.start(this@VestWorkListFragment)
                                        return@setOnClickListener
                                    }
                                } else {
                                    VestLoginActivity.start(requireActivity())
                                    return@setOnClickListener
                                }
                            } else {
                                //会员直接保存
                                handleFileSave(item)
                            }
                        } else {
                            handleFileSave(item)
                        }
                    }
                    // Only items of TYPE_VIDEO react to a thumbnail tap.
                    holder.itemView.findViewById<RelativeLayout>(R.id.layout_thumb).setOnClickListener {
                        if (item.resType == IntentConstants.TYPE_VIDEO) {
                            //视频类型
                            val path = item.path
                            // Remote URLs open without any check, local paths must exist on disk,
                            // and a null or missing path only shows a toast.
                            if (path != null && path.startsWith("http")) {
                                val bundle = Bundle().apply {
                                    putString(IntentConstants.INTENT_PLAY_VIDEO_TITLE, item.name)
                                    putString(IntentConstants.INTENT_PLAY_VIDEO_PATH, item.path)
                                }
                                WatermarkLookVideoActivity.start(
                                    this@VestWorkListFragment,
                                    bundle
                                )
                            } else if (path != null && File(path).exists()) {
                                val bundle = Bundle().apply {
                                    putString(IntentConstants.INTENT_PLAY_VIDEO_TITLE, item.name)
                                    putString(IntentConstants.INTENT_PLAY_VIDEO_PATH, item.path)
                                }
                                WatermarkLookVideoActivity.start(
                                    this@VestWorkListFragment,
                                    bundle
                                )
                            } else {
                                ToastUtil.show(this@VestWorkListFragment, "该视频已不存在~")
                            }
                        }
                    }
                    holder.itemView.findViewById<RelativeLayout>(R.id.layout_thumb1).setOnClickListener {
                        // resType 1 is treated as audio; the whole entity is passed as a
                        // Parcelable under IntentConstants.INTENT_ITEM.
                        if (item.resType == IntentConstants.TYPE_AUDIO) {
                            //音频类型
                            val bundle = Bundle().apply {
                                putParcelable(IntentConstants.INTENT_ITEM, item)
                            }
                            WatermarkAudioResultFragment.start(this@VestWorkListFragment, bundle)
                        }
                    }
                    // Tapping the whole row only logs the list type and the current list as JSON.
                    holder.itemView.setOnClickListener {
                        AdLogger.debug("${mViewModel.mWorkListType}====>>>>${Gson().toJson(currentList)}")
                    }
                }
                //在列表当前位置上绑定选中状态
                val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_checked_state)
                // The checkbox listener exists only while oIsCheckedWorks is true and the row
                // layout has the view; it flips the selected flag at the bound position (false
                // becomes true, so deleteWorks counts it) and redraws the whole list.
                if (mViewModel.oIsCheckedWorks.value == true && imageView != null){
                    imageView.setOnClickListener {
                        val entity = mViewModel.dataList[position]
                        val selected = mViewModel.dataList[position].selected
                        entity.selected = !selected!!
                        notifyDataSetChanged()
                    }
                }
            }

            // Every row uses the same layout whatever the view type.
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_vaudio_listview
            }
        }

    /**
     * Created on first access, which is the first save of a remote video.
     */
    internal val mProgressDialog by lazy(VestWorkListFragmentProgressDialog)

    companion object {
        /**
         * The fragment is built through the FragmentManager's factory, so the type must keep a
         * no-argument constructor. Its list type travels only in arguments under
         * IntentConstants.INTENT_WORK_LIST_TYPE.
         */
        fun getInstance(fragmentManager: FragmentManager, workListType: Int): Fragment {
            val fragment = fragmentManager.fragmentFactory.instantiate(
                VestWorkListFragment::class.java.classLoader!!,
                VestWorkListFragment::class.java.name
            )
            val bundle = Bundle()
            // The list type is stored only here, so a fragment built without getInstance carries
            // no list type.
            bundle.putInt(IntentConstants.INTENT_WORK_LIST_TYPE, workListType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The binding gets its lifecycle owner, view model and page first; the action is registered
     * before onFetchData so callbacks during the fetch reach this fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this@VestWorkListFragment
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this@VestWorkListFragment
        mViewModel.setViewModelAction(this)
        mViewModel.onFetchData()
    }

    /**
     * A grid with a span count of 1 lays out one item per row.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 1)

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onItemClick(itemView: View, view: View, t: WMFileEntity, position: Int) {

    }

    //显示底部作品删除布局
    override fun showWorksDelete(isShowDeleted: Boolean) {
        // mCurrentIndex is static and shared by every instance, so only the fragment whose list
        // type matches the current tab reacts; the others ignore the call.
        if (WatermarkVestWorksFragment.mCurrentIndex == mViewModel.mWorkListType) {
            if (isShowDeleted){
                // Entering delete mode shows the bottom card and sets checked on every item;
                // leaving it hides the card and clears checked.
                mViewBinding.cardView.visibility = View.VISIBLE
                mViewModel.dataList.forEach { it ->
                    it.checked = true
                }
            }else {
                mViewBinding.cardView.visibility = View.GONE
                mViewModel.dataList.forEach { it ->
                    it.checked = false
                }
            }
            //通知适配器进行本地数据的刷新~
            mAdapter.notifyDataSetChanged()
        }
    }

    //作品删除
    override fun deleteWorks(view: View) {
        //统计所有已经被选中的数据
        deletedCount = 0
        // Only selected == true counts; a null selected flag is treated as not chosen.
        for (item in mViewModel.dataList) {
            if (item.selected == true) {
                AdLogger.info("checked item works ++")
                deletedCount++
            }
        }
        if (deletedCount > 0) {
            // The dialog takes 80% of the width, cannot be dismissed by back or an outside tap,
            // and its buttons are bound by DeleteWorksBindAction.
            bindDialog<DialogDeleteBinding> {
                setWidthPercent(0.8f)
                setHeightPercent(0.0f)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setLayoutId(R.layout.dialog_delete)
                setOnBindView(DeleteWorksBindAction(this@VestWorkListFragment, this))
            }.show(this@VestWorkListFragment)
        } else {
            // With nothing selected the user is asked to pick items first and no dialog opens.
            ToastUtil.show(this@VestWorkListFragment, "请先选择要删除的选项~")
        }
    }


    /**
     * 保存文件到本地or相册
     */
    fun saveVideo(fileEntity: WMFileEntity) {
        AdLogger.info("******当前保存视频的对象数据********")
        AdLogger.info(Gson().toJson(fileEntity))
        // Only paths starting with "http" are downloaded; any other path, null included, is taken
        // as already stored and only reported in a toast.
        if (fileEntity.path?.startsWith("http") == true) {
            //远程视频
            mProgressDialog.setMargin(60).setOutCancel(true).show(childFragmentManager)
            // The download (VestWorkListFragmentSaveVideo) reports to the progress dialog.
            lifecycleScope.launchWhenCreated {
                downloadVideo(fileEntity)
            }
        } else {
            // The toast is posted to the main thread, so saveVideo can also be called from a
            // background thread.
            requireActivity().runOnUiThread {
                ToastUtil.show(this@VestWorkListFragment, "已保存至：${fileEntity.path}")
            }
        }
    }

    /**
     * 文件保存逻辑判断
     */
    fun handleFileSave(wmFileEntity: WMFileEntity) {
        // FileSaveAction runs only after every permission in WatermarkConfig.PERMISSIONS is granted; a
        // refusal only shows a toast.
        PermissionHelper.requestPermissions(
            this,
            WatermarkConfig.PERMISSIONS.toList(),
            "保存作品到本地，需要开启文件读取权限",
            "请同意相关权限，否则无法正常使用",
            {
                // A refusal only shows a toast; the file is not saved.
                ToastUtil.show(this, "拒绝将无法正常使用该功能")
            },
            null,
            FileSaveAction(wmFileEntity, this)
        )
    }


    // 列表空状态使用自定义布局
    override fun getStateViewBuilder(): PageStateLayout.Builder {
        // Only the empty layout is replaced; the other page states come from the base builder.
        val stateViewBuilder = super.getStateViewBuilder()
        stateViewBuilder.setEmptyLayout(R.layout.layout_empty_listview)
        return stateViewBuilder
    }

    /**
     * When the list is empty, the create button in the empty layout posts GotoHomeEvent on
     * EventBus; a non-empty result attaches nothing.
     */
    override fun loadDataEmpty(emptyFlag: Boolean) {
        if (emptyFlag) {
            getView()?.findViewById<TextView>(R.id.tv_handle_create)?.setOnClickListener {
                 EventBus.getDefault().post(GotoHomeEvent())
            }
        }
    }

    /**
     * A null url loads an empty string and so shows the error icon; the corner radius is converted
     * from dp, and frame(1 s = 1,000,000 µs) takes the video frame at one second.
     */
    fun ImageView.loadRoundedCornerVideo(
       url: Any?,
       roundingRadius: Float,
    ){
        Glide.with(this)
            .load(url?:"")
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(CenterCrop(),
                        RoundedCorners(AutoSizeUtils.dp2px(context,roundingRadius))))
                    .placeholder(R.drawable.icon_works_select)
                    .error(R.drawable.icon_works_select)
                    .frame(TimeUnit.SECONDS.toMicros(1L))
            )
            .into(this)

    }
}

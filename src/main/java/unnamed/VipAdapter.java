/*
 * RecyclerView adapter over a mixed list: VipModel items are shown as logo-and-name rows, and
 * every other item as a title row. getItemViewType maps each item to 1 or 0, onCreateViewHolder
 * inflates the binding for that type, and onBindViewHolder fills only type 1 rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorvetor.familyphotoframe.api.model.vip.VipModel;

import java.util.List;

public final class VipAdapter extends RecyclerView.Adapter {
   public static final VipAdapter.Companion Companion = new VipAdapter.Companion();
   public Context context;
   public final List<Object> vipDetailList;
   public LayoutInflater layoutInflater;

   public VipAdapter(Context context, List vipDetailList) {
      super();
      this.context = context;
      this.vipDetailList = vipDetailList;
      this.layoutInflater = LayoutInflater.from(context);
   }

   @Override
   public int getItemCount() {
      return this.vipDetailList.size();
   }

   @Override
   public int getItemViewType(int position) {
      // The type depends only on the item's class, so a null or any non-VipModel item gets the
      // title layout.
      return this.vipDetailList.get(position) instanceof VipModel ? 1 : 0;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Object item = this.vipDetailList.get(position);
      // Title rows have no bound data and are shown as inflated.
      if (this.getItemViewType(position) != 0) {
         VipViewHolder vipHolder;
         // The holder cast and the instanceof check on the item guard against a mismatch with the
         // view type. When they do not match, the row is left unchanged.
         if (holder instanceof VipViewHolder) {
            vipHolder = (VipViewHolder)holder;
         } else {
            vipHolder = null;
         }

         if (vipHolder != null && item instanceof VipModel) {
            // Glide loads whatever getVipRes returns into the logo view with a cross-fade, tied to
            // the adapter's context.
            Glide.with(this.context).load(((VipModel)item).getVipRes()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(vipHolder.getLogoView());
            vipHolder.getNameView().setText(((VipModel)item).getTitle());
            // Runs after setText, so it acts on the name view that already shows the new title.
            ViewUtils.slideOut$default(vipHolder.getNameView(), false, 0L, 0, null, 15, null);
         }
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder holder;
      // Type 0 inflates the title binding, and any other value inflates the VIP row binding.
      if (viewType == 0) {
         ItemTitleVipBinding titleBinding = ItemTitleVipBinding.inflate(this.layoutInflater, parent, false);
         holder = new TitleViewHolder(titleBinding);
      } else {
         ItemVipBinding vipBinding = ItemVipBinding.inflate(this.layoutInflater, parent, false);
         holder = new VipViewHolder(vipBinding);
      }

      return holder;
   }

   public static final class Companion {
      public Companion() {
      }
   }

   public static final class TitleViewHolder extends RecyclerView.ViewHolder {
      public TitleViewHolder(ItemTitleVipBinding itemTitleVipBinding) {
         super(itemTitleVipBinding.getRoot());
      }
   }

   public static final class VipViewHolder extends RecyclerView.ViewHolder {
      public final AppCompatTextView nameView;
      public final ShapeableImageView logoView;

      public VipViewHolder(ItemVipBinding itemVipBinding) {
         super(itemVipBinding.getRoot());
         // The views are taken from the binding once, so each later bind reuses them.
         AppCompatTextView name = itemVipBinding.tvName;
         this.nameView = name;
         ShapeableImageView logo = itemVipBinding.imageLogo;
         this.logoView = logo;
      }

      public final ShapeableImageView getLogoView() {
         return this.logoView;
      }

      public final AppCompatTextView getNameView() {
         return this.nameView;
      }
   }
}

/*
 * Builds a home screen as one RecyclerView list whose rows are chosen per item. getItemViewType
 * maps each HomeScreenItem to a view type id: a layout resource for most sections, and two fixed
 * negative constants for two sections. Most sections are InnerListItem values, which all inflate
 * the same inner-list layout through the generic holder helper and bind through the generic bind
 * helper. Title, featured occasion, gift-by-occasion and the two gold occasion product rows each
 * get their own binding and holder. onCreateViewHolder and onBindViewHolder must list the same
 * view type ids that getItemViewType returns, or the row throws IllegalArgumentException.
 */
package com.q8.flowers.app.Views.TabBarSetup.Home.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.q8.flowers.app.Adapters.AlgoliaCategoriesAdapter
import com.q8.flowers.app.Adapters.CelebrityGiftAdapter
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.CelebrityDesignersAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.DyiBoxAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.HomeProductsAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.InnerListDelegate
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.ShopByBrandAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.ShopByCategoryAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.ShopByDesignerAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.ShopByOccasionAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.TitleAdapterDelegate
import com.q8.flowers.app.Views.TabBarSetup.Home.list.adapters.UserOccasionAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.InnerListItem
import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.ItemType
import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.TitleItem
import com.q8.flowers.app.core.data.response.calendar.CalendarResponse
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse
import com.q8.flowers.app.core.data.response.home.OccasionsListItemsItemResponse
import com.q8.flowers.app.core.data.response.home.ShopByItemResponse
import com.q8.flowers.app.core.data.response.product.AlgoliaCategoriesResponse
import com.q8.flowers.app.core.data.response.product.CelebrityBannerResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.databinding.ListItemFeaturedOccasionBinding
import com.q8.flowers.app.databinding.ListItemGiftByOccasionGridBinding
import com.q8.flowers.app.databinding.ListItemGoldOccasionProductsGridBinding
import com.q8.flowers.app.databinding.ListItemGoldOccasionProductsListBinding
import com.q8.flowers.app.databinding.ListItemInnerListBinding
import com.q8.flowers.app.databinding.ListItemTitleBinding
import com.q8.flowers.app.models.homeScreen.HomeScreenItem
import com.q8.flowers.app.presentation.home.list.HomeListDiffer
import com.q8.flowers.app.presentation.home.list.adapters.AllFlowersAdapter
import com.q8.flowers.app.presentation.home.list.adapters.CarouselAdapter
import com.q8.flowers.app.presentation.home.list.adapters.CovidAdapter
import com.q8.flowers.app.presentation.home.list.adapters.FeaturedOccasionAdapter
import com.q8.flowers.app.presentation.home.list.adapters.DraleniaCommunityAdapter
import com.q8.flowers.app.presentation.home.list.adapters.FreeDeliverySectionAdapter
import com.q8.flowers.app.presentation.home.list.adapters.GameBannerAdapter
import com.q8.flowers.app.presentation.home.list.adapters.GiftByOccasionGridAdapter
import com.q8.flowers.app.presentation.home.list.adapters.GoldOccasionBannerAdapter
import com.q8.flowers.app.presentation.home.list.adapters.GoldOccasionFeaturedProductsGridAdapter
import com.q8.flowers.app.presentation.home.list.adapters.GoldOccasionFeaturedProductsListAdapter
import com.q8.flowers.app.presentation.home.list.adapters.LoyaltyBannerAdapter
import com.q8.flowers.app.presentation.home.list.adapters.OrderAdapter
import com.q8.flowers.app.presentation.home.list.adapters.PremiumAdapter
import com.q8.flowers.app.presentation.home.list.adapters.SingleSubscriptionAdapter
import com.q8.flowers.app.presentation.home.list.model.AllFlowersItem
import com.q8.flowers.app.presentation.home.list.model.CarouselItem
import com.q8.flowers.app.presentation.home.list.model.CovidItem
import com.q8.flowers.app.presentation.home.list.model.FeaturedOccasionItem
import com.q8.flowers.app.presentation.home.list.model.DraleniaCommunityItem
import com.q8.flowers.app.presentation.home.list.model.GameBannerItem
import com.q8.flowers.app.presentation.home.list.model.GiftByOccasion
import com.q8.flowers.app.presentation.home.list.model.GoldOccasionBannerItem
import com.q8.flowers.app.presentation.home.list.model.GoldOccasionProductsGridItem
import com.q8.flowers.app.presentation.home.list.model.GoldOccasionProductsListItem
import com.q8.flowers.app.presentation.home.list.model.LoyaltyBannerItem
import com.q8.flowers.app.presentation.home.list.model.OrderItem
import com.q8.flowers.app.presentation.home.list.model.PremiumItem
import com.q8.flowers.app.util.extentions.getInflater

/**
 * Items come in through ListAdapter's submitList, and HomeListDiffer decides which rows changed.
 * Every row's type and binding is derived from the item's class and, for inner lists, from its
 * ItemType, so the adapter holds no state of its own beyond the submitted list.
 */
class HomeScreenAdapter : ListAdapter<HomeScreenItem, RecyclerView.ViewHolder>(HomeListDiffer()) {


    /**
     * viewType is the value getItemViewType returned for some position. Any id not listed here,
     * including the -1 that getItemViewType gives for unmatched items, throws
     * IllegalArgumentException. When a case is added to getItemViewType, a matching case must be
     * added here and in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Each holder<...> call inflates the same ListItemInnerListBinding. The type arguments
            // only fix the static holder type. Generics are erased at runtime, so every inner-list
            // case builds an InnerListDelegate.Holder of the same runtime class.
            R.layout.list_item_carousel -> holder<CarouselAdapter.Holder, CarouselItem, CarouselAdapter>(
                parent
            )
            R.layout.list_item_occassion_new -> holder<ShopByOccasionAdapter.Holder, OccasionsListItemsItemResponse, ShopByOccasionAdapter>(
                parent
            )
            R.layout.list_item_all_flowers -> holder<AllFlowersAdapter.Holder, AllFlowersItem, AllFlowersAdapter>(
                parent
            )
            R.layout.list_item_home_shop_by -> holder<ShopByCategoryAdapter.Holder, ShopByItemResponse, ShopByCategoryAdapter>(
                parent
            )
            R.layout.list_item_home_brand -> holder<ShopByBrandAdapter.Holder, ProductResponse.Product.Category, ShopByBrandAdapter>(
                parent
            )
            R.layout.list_item_dralenia_community -> holder<DraleniaCommunityAdapter.Holder, DraleniaCommunityItem, DraleniaCommunityAdapter>(
                parent
            )
            R.layout.list_diy_box_item -> holder<DyiBoxAdapter.Holder, ProductResponse.Product, DyiBoxAdapter>(
                parent
            )
            // Here the inner holder type is plain RecyclerView.ViewHolder instead of a Holder
            // nested in the adapter. onBindViewHolder casts with exactly these arguments, and the
            // two must stay in step.
            R.layout.list_item_my_occasion_new -> holder<RecyclerView.ViewHolder, CalendarResponse, UserOccasionAdapter>(
                parent
            )
            // The inner item type is HomeScreenItem itself, so the nested adapter for this section
            // is typed over the same item base type as this outer adapter.
            R.layout.list_item_single_subscription -> holder<SingleSubscriptionAdapter.Holder, HomeScreenItem, SingleSubscriptionAdapter>(
                parent
            )
            R.layout.list_item_free_delivery -> holder<FreeDeliverySectionAdapter.Holder, ListOfDataItemResponse, FreeDeliverySectionAdapter>(
                parent
            )
            R.layout.list_item_order_status -> holder<OrderAdapter.Holder, OrderItem, OrderAdapter>(
                parent
            )
            R.layout.list_item_covid_view -> holder<CovidAdapter.Holder, CovidItem, CovidAdapter>(
                parent
            )
            R.layout.list_item_gold_occasion_banner -> holder<GoldOccasionBannerAdapter.Holder, GoldOccasionBannerItem, GoldOccasionBannerAdapter>(
                parent
            )
            R.layout.list_item_loyalty_banner -> holder<LoyaltyBannerAdapter.Holder, LoyaltyBannerItem, LoyaltyBannerAdapter>(
                parent
            )
            // This one case serves two ItemType values, MostSelling and WhatsNew. Both map to
            // R.layout.list_product in getItemViewType, so both share the same holder kind and
            // bind path.
            R.layout.list_product -> holder<HomeProductsAdapter.Holder, ProductResponse.Product, HomeProductsAdapter>(
                parent
            )
            R.layout.list_item_premium -> holder<PremiumAdapter.Holder, PremiumItem, PremiumAdapter>(
                parent
            )
            R.layout.list_item_game_banner -> holder<GameBannerAdapter.Holder, GameBannerItem, GameBannerAdapter>(
                parent
            )
            R.layout.item_home_celebrity_designer -> holder<CelebrityDesignersAdapter.Holder, ProductResponse.Product.Category, CelebrityDesignersAdapter>(
                parent
            )
            // The five cases from here on do not use the inner-list helper. Each inflates its own
            // generated binding with attachToRoot false, so that RecyclerView can attach the view
            // itself, and wraps it in that section's Holder.
            R.layout.list_item_featured_occasion -> FeaturedOccasionAdapter.Holder(
                ListItemFeaturedOccasionBinding.inflate(
                    parent.getInflater(),
                    parent,
                    false
                )
            )
            R.layout.list_item_gift_by_occasion_grid -> GiftByOccasionGridAdapter.Holder(
                ListItemGiftByOccasionGridBinding.inflate(
                    parent.getInflater(),
                    parent,
                    false
                )
            )
            // This case gets its inflater from LayoutInflater.from(parent.context) rather than the
            // getInflater extension used by the other cases. The binding is still inflated without
            // attaching to parent.
            R.layout.list_item_title -> TitleAdapterDelegate.Holder(
                ListItemTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            R.layout.list_item_gold_occasion_products_list -> GoldOccasionFeaturedProductsListAdapter.Holder(
                ListItemGoldOccasionProductsListBinding.inflate(
                    parent.getInflater(),
                    parent,
                    false
                )
            )
            R.layout.list_item_gold_occasion_products_grid -> GoldOccasionFeaturedProductsGridAdapter.Holder(
                ListItemGoldOccasionProductsGridBinding.inflate(
                    parent.getInflater(),
                    parent,
                    false
                )
            )
            -31981038 -> holder<CelebrityGiftAdapter.Holder, CelebrityBannerResponse, CelebrityGiftAdapter>(
                parent
            )
            -31980918 -> holder<AlgoliaCategoriesAdapter.ViewHolder, AlgoliaCategoriesResponse.Section, AlgoliaCategoriesAdapter>(
                parent
            )
            // Designer rows use the same ProductResponse.Product.Category item type as the brand
            // and celebrity designer rows. Only the view type and the adapter type argument tell
            // them apart.
            R.layout.list_item_designer -> holder<ShopByDesignerAdapter.Holder, ProductResponse.Product.Category, ShopByDesignerAdapter>(
                parent
            )
            else -> throw IllegalArgumentException("View type not supported")
        }
    }

    /**
     * The unchecked-cast warning is suppressed because each inner-list case casts to a generic
     * Holder and InnerListItem. At runtime only the raw classes are checked, so if the type
     * arguments were wrong, this cast would not catch it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read from the list that ListAdapter currently holds, and that is the same
        // list getItemViewType reads for this position.
        val item = getItem(position)
        // The view type is computed again from the item instead of being read from the holder.
        // Because both calls see the same item, the result matches the type the holder was created
        // for.
        when (getItemViewType(position)) {
            R.layout.list_item_carousel -> {
                // The casts pin the holder and the item to identical type arguments, and the
                // generic bind helper needs that to compile. If the item is not an InnerListItem,
                // this cast throws ClassCastException.
                bind(
                    holder as InnerListDelegate.Holder<CarouselAdapter.Holder, CarouselItem, CarouselAdapter>,
                    item as InnerListItem<CarouselAdapter.Holder, CarouselItem, CarouselAdapter>
                )
            }
            R.layout.list_item_occassion_new -> {
                bind(
                    holder as InnerListDelegate.Holder<ShopByOccasionAdapter.Holder, OccasionsListItemsItemResponse, ShopByOccasionAdapter>,
                    item as InnerListItem<ShopByOccasionAdapter.Holder, OccasionsListItemsItemResponse, ShopByOccasionAdapter>
                )
            }
            R.layout.list_item_all_flowers -> {
                bind(
                    holder as InnerListDelegate.Holder<AllFlowersAdapter.Holder, AllFlowersItem, AllFlowersAdapter>,
                    item as InnerListItem<AllFlowersAdapter.Holder, AllFlowersItem, AllFlowersAdapter>
                )
            }
            R.layout.list_item_home_shop_by -> {
                bind(
                    holder as InnerListDelegate.Holder<ShopByCategoryAdapter.Holder, ShopByItemResponse, ShopByCategoryAdapter>,
                    item as InnerListItem<ShopByCategoryAdapter.Holder, ShopByItemResponse, ShopByCategoryAdapter>
                )
            }
            R.layout.list_item_home_brand -> {
                bind(
                    holder as InnerListDelegate.Holder<ShopByBrandAdapter.Holder, ProductResponse.Product.Category, ShopByBrandAdapter>,
                    item as InnerListItem<ShopByBrandAdapter.Holder, ProductResponse.Product.Category, ShopByBrandAdapter>
                )
            }
            R.layout.list_item_dralenia_community -> {
                bind(
                    holder as InnerListDelegate.Holder<DraleniaCommunityAdapter.Holder, DraleniaCommunityItem, DraleniaCommunityAdapter>,
                    item as InnerListItem<DraleniaCommunityAdapter.Holder, DraleniaCommunityItem, DraleniaCommunityAdapter>
                )
            }
            R.layout.list_diy_box_item -> {
                bind(
                    holder as InnerListDelegate.Holder<DyiBoxAdapter.Holder, ProductResponse.Product, DyiBoxAdapter>,
                    item as InnerListItem<DyiBoxAdapter.Holder, ProductResponse.Product, DyiBoxAdapter>
                )
            }
            R.layout.list_item_my_occasion_new -> {
                // The item cast repeats the RecyclerView.ViewHolder inner type that
                // onCreateViewHolder used for this view type.
                bind(
                    holder as InnerListDelegate.Holder<RecyclerView.ViewHolder, CalendarResponse, UserOccasionAdapter>,
                    item as InnerListItem<RecyclerView.ViewHolder, CalendarResponse, UserOccasionAdapter>
                )
            }
            R.layout.list_item_single_subscription -> {
                bind(
                    holder as InnerListDelegate.Holder<SingleSubscriptionAdapter.Holder, HomeScreenItem, SingleSubscriptionAdapter>,
                    item as InnerListItem<SingleSubscriptionAdapter.Holder, HomeScreenItem, SingleSubscriptionAdapter>
                )
            }
            R.layout.list_item_free_delivery -> {
                bind(
                    holder as InnerListDelegate.Holder<FreeDeliverySectionAdapter.Holder, ListOfDataItemResponse, FreeDeliverySectionAdapter>,
                    item as InnerListItem<FreeDeliverySectionAdapter.Holder, ListOfDataItemResponse, FreeDeliverySectionAdapter>
                )
            }
            R.layout.list_item_order_status -> {
                bind(
                    holder as InnerListDelegate.Holder<OrderAdapter.Holder, OrderItem, OrderAdapter>,
                    item as InnerListItem<OrderAdapter.Holder, OrderItem, OrderAdapter>
                )
            }
            R.layout.list_item_covid_view -> {
                bind(
                    holder as InnerListDelegate.Holder<CovidAdapter.Holder, CovidItem, CovidAdapter>,
                    item as InnerListItem<CovidAdapter.Holder, CovidItem, CovidAdapter>
                )
            }
            R.layout.list_item_gold_occasion_banner -> {
                bind(
                    holder as InnerListDelegate.Holder<GoldOccasionBannerAdapter.Holder, GoldOccasionBannerItem, GoldOccasionBannerAdapter>,
                    item as InnerListItem<GoldOccasionBannerAdapter.Holder, GoldOccasionBannerItem, GoldOccasionBannerAdapter>
                )
            }
            R.layout.list_item_loyalty_banner -> {
                bind(
                    holder as InnerListDelegate.Holder<LoyaltyBannerAdapter.Holder, LoyaltyBannerItem, LoyaltyBannerAdapter>,
                    item as InnerListItem<LoyaltyBannerAdapter.Holder, LoyaltyBannerItem, LoyaltyBannerAdapter>
                )
            }
            R.layout.list_product -> {
                // Both MostSelling and WhatsNew items reach this branch, because getItemViewType
                // gives them the same layout id.
                bind(
                    holder as InnerListDelegate.Holder<HomeProductsAdapter.Holder, ProductResponse.Product, HomeProductsAdapter>,
                    item as InnerListItem<HomeProductsAdapter.Holder, ProductResponse.Product, HomeProductsAdapter>
                )
            }
            R.layout.list_item_premium -> {
                bind(
                    holder as InnerListDelegate.Holder<PremiumAdapter.Holder, PremiumItem, PremiumAdapter>,
                    item as InnerListItem<PremiumAdapter.Holder, PremiumItem, PremiumAdapter>
                )
            }
            R.layout.list_item_game_banner -> {
                bind(
                    holder as InnerListDelegate.Holder<GameBannerAdapter.Holder, GameBannerItem, GameBannerAdapter>,
                    item as InnerListItem<GameBannerAdapter.Holder, GameBannerItem, GameBannerAdapter>
                )
            }
            R.layout.item_home_celebrity_designer -> {
                bind(
                    holder as InnerListDelegate.Holder<CelebrityDesignersAdapter.Holder, ProductResponse.Product.Category, CelebrityDesignersAdapter>,
                    item as InnerListItem<CelebrityDesignersAdapter.Holder, ProductResponse.Product.Category, CelebrityDesignersAdapter>
                )
            }
            R.layout.list_item_featured_occasion -> {
                // Inside with, the one-argument bind resolves to the holder's own bind method.
                // This adapter's private bind takes two arguments, so it is not called here. The
                // item is cast to the concrete class that getItemViewType matched for this layout.
                with(holder as FeaturedOccasionAdapter.Holder) { bind(item as FeaturedOccasionItem) }
            }
            R.layout.list_item_gift_by_occasion_grid -> {
                with(holder as GiftByOccasionGridAdapter.Holder) { bind(item as GiftByOccasion) }
            }
            R.layout.list_item_title -> {
                // TitleItem is the first class checked in getItemViewType, so any item that is a
                // TitleItem lands here, even if it also matches a later check.
                with(holder as TitleAdapterDelegate.Holder) { bind(item as TitleItem) }
            }
            R.layout.list_item_gold_occasion_products_list -> {
                with(holder as GoldOccasionFeaturedProductsListAdapter.Holder) {
                    bind(item as GoldOccasionProductsListItem)
                }
            }
            R.layout.list_item_gold_occasion_products_grid -> {
                with(holder as GoldOccasionFeaturedProductsGridAdapter.Holder) {
                    bind(item as GoldOccasionProductsGridItem)
                }
            }
            -31981038 -> {
                // This branch pairs with the first fixed negative id in getItemViewType. That id
                // must match the constant in onCreateViewHolder and here exactly, or the row
                // throws.
                bind(
                    holder as InnerListDelegate.Holder<CelebrityGiftAdapter.Holder, CelebrityBannerResponse, CelebrityGiftAdapter>,
                    item as InnerListItem<CelebrityGiftAdapter.Holder, CelebrityBannerResponse, CelebrityGiftAdapter>
                )
            }
            -31980918 -> {
                bind(
                    holder as InnerListDelegate.Holder<AlgoliaCategoriesAdapter.ViewHolder, AlgoliaCategoriesResponse.Section, AlgoliaCategoriesAdapter>,
                    item as InnerListItem<AlgoliaCategoriesAdapter.ViewHolder, AlgoliaCategoriesResponse.Section, AlgoliaCategoriesAdapter>
                )
            }
            R.layout.list_item_designer -> {
                // This is the last explicit case. Any other id, such as -1, falls to the else
                // branch and throws, just as it does in onCreateViewHolder.
                bind(
                    holder as InnerListDelegate.Holder<ShopByDesignerAdapter.Holder, ProductResponse.Product.Category, ShopByDesignerAdapter>,
                    item as InnerListItem<ShopByDesignerAdapter.Holder, ProductResponse.Product.Category, ShopByDesignerAdapter>
                )
            }
            else -> throw IllegalArgumentException("View type not supported")
        }
    }

    /**
     * Maps the item at a position to a view type id. The checks run in order and the first match
     * wins: TitleItem is checked first, then the gold occasion list and grid items, then
     * GiftByOccasion and FeaturedOccasionItem, and then InnerListItem, whose id depends on its
     * ItemType. Anything else gets -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is TitleItem -> R.layout.list_item_title
            is GoldOccasionProductsListItem -> R.layout.list_item_gold_occasion_products_list
            is GoldOccasionProductsGridItem -> R.layout.list_item_gold_occasion_products_grid
            is GiftByOccasion -> R.layout.list_item_gift_by_occasion_grid
            is FeaturedOccasionItem -> R.layout.list_item_featured_occasion
            is InnerListItem<*, *, *> -> {
                // For inner lists, the id depends only on the section's ItemType and not on the
                // items it contains. For example, an InnerListItem of type Order returns
                // R.layout.list_item_order_status, and onCreateViewHolder then builds an
                // inner-list holder for OrderAdapter.
                when (item.type) {
                    ItemType.ShopByOccasion -> R.layout.list_item_occassion_new
                    ItemType.ShopByCategory -> R.layout.list_item_home_shop_by
                    ItemType.UserOccasions -> R.layout.list_item_my_occasion_new
                    ItemType.ShopByBrand -> R.layout.list_item_home_brand
                    ItemType.ShopByDesigner -> R.layout.list_item_designer
                    // MostSelling and WhatsNew both return R.layout.list_product. They share one
                    // view type, so RecyclerView may reuse a holder from either section for the
                    // other.
                    ItemType.MostSelling -> R.layout.list_product
                    ItemType.Subscriptions -> R.layout.list_item_single_subscription
                    ItemType.DiyBox -> R.layout.list_diy_box_item
                    ItemType.CelebrityDesigners -> R.layout.item_home_celebrity_designer
                    // Fixed view type ids for sections that are not keyed by a layout resource
                    ItemType.CelebrityGift -> -31981038
                    ItemType.ShopByAlgolia -> -31980918
                    ItemType.Carousel -> R.layout.list_item_carousel
                    ItemType.AllFlowers -> R.layout.list_item_all_flowers
                    ItemType.Order -> R.layout.list_item_order_status
                    ItemType.LoyaltyBanner -> R.layout.list_item_loyalty_banner
                    ItemType.Covid -> R.layout.list_item_covid_view
                    ItemType.RowGame -> R.layout.list_item_game_banner
                    ItemType.PremiumLine -> R.layout.list_item_premium
                    ItemType.DraleniaCommunity -> R.layout.list_item_dralenia_community
                    ItemType.GoldOccasion -> R.layout.list_item_gold_occasion_banner
                    ItemType.FreeDelivery -> R.layout.list_item_free_delivery
                    // An ItemType not listed in this when falls to else and returns -1, which then
                    // makes onCreateViewHolder throw.
                    ItemType.WhatsNew -> R.layout.list_product
                    else -> -1
                }
            }
            else -> -1
        }
    }

    private fun <H : RecyclerView.ViewHolder, I, A : ListAdapter<I, H>,>
            holder(parent: ViewGroup): InnerListDelegate.Holder<H, I, A> {
        // The inflation is not attached to parent, because RecyclerView adds the returned holder's
        // view to the list itself.
        val binding = ListItemInnerListBinding
            .inflate(
                parent.getInflater(),
                parent,
                false
            )
        // The holder depends only on the binding, and the section's data arrives later through
        // bind. So a recycled holder can be rebound to any section that has the same view type.
        return InnerListDelegate.Holder(binding)
    }

    /**
     * The type parameters force the holder and the item to agree on the inner holder, item and
     * adapter types. A mismatched pair in onBindViewHolder then fails to compile instead of being
     * passed along.
     */
    private fun <IH : RecyclerView.ViewHolder, II, IA : ListAdapter<II, IH>, H : InnerListDelegate.Holder<IH, II, IA>, I : InnerListItem<IH, II, IA>> bind(
        holder: H,
        item: I
    ) {
        // This hands the whole InnerListItem to the inner-list holder, which fills the row from
        // it.
        holder.bind(item)
    }
}

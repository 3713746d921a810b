/*
 * ListView adapter that shows the name of each GoodsBean in an item_goods row. A new row is
 * inflated only when convertView is null. A GoodsViewHolder kept in the view's tag caches the name
 * TextView, so recycled rows skip the lookup.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fendalio.gkpttj.R;
import com.fendalio.gkpttj.entity.GoodsBean;

import java.util.List;

public class GoodsAdapter extends BaseAdapter {

    //数据源
    private List<GoodsBean> goods=null;
    //上下文
    private Context context;

    //构造方法
    public GoodsAdapter(Context context, List<GoodsBean> goods) {
        super();
        this.context = context;
        this.goods = goods;
    }

    //返回数据源条目的数量
    @Override
    public int getCount() {
        // goods must be non-null. The list is held by reference, so changes to it show after
        // notifyDataSetChanged.
        return goods.size();
    }

    //返回数据条目
    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    //返回条目号
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list changes.
        return position;
    }

    //返回适配器view
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //声明视图容器对象
        GoodsViewHolder viewHolder;
        //当没有加载子列表的视图对象时
        if (null==convertView) {
            viewHolder=new GoodsViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods,null);
            viewHolder.nameView= (TextView)convertView.findViewById(R.id.name);
            convertView.setTag(viewHolder);
        }else {
            // The tag set when the row was inflated holds the cached holder.
            viewHolder=(GoodsViewHolder)convertView.getTag();
        }

        //设置商品的数据对象，这里主要是设置文本对象
        GoodsBean goodsBean=goods.get(position);
        viewHolder.nameView.setText(goodsBean.getName());
        return convertView;
    }
//声明一个内部类的类型
    class GoodsViewHolder{
        public TextView nameView;
    }
}

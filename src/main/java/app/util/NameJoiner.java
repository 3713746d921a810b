/*
 * Static helpers that build comma-joined display strings: one keeps every second item of a comma
 * list, and the others join names or phones from user and department lists. The list joiners
 * return null for a null or empty list, and a null separator falls back to a comma.
 */
package app.util;

import com.fendalio.gkpttj.entity.SysDept;
import com.fendalio.gkpttj.entity.SysUser;

import java.util.List;

public final class NameJoiner {

    /**
     * 将数据按 xxxxx,人名,xxxxx,人名,xxxxx,人名
     * 取出成 人名,人名,人名的形式，没有数据时返回 无
     *
     * @param str 需要转换的字符串
     */
    public static String normalizeCommaList(String str) {
        String[] dataArray = null; //将要被应用的数据列表
        dataArray = str!=null&&str.length()>0? str.split(","): null;
        StringBuffer buf = new StringBuffer();
        if(dataArray!=null&&dataArray.length>0){
            for(int i=0;i<dataArray.length;i++){
                // Only odd positions are kept, so "a,Tom,b,Jim" splits into four parts and yields
                // "Tom,Jim"; empty parts are skipped.
                String data = i%2==1? dataArray[i]:null;
                if(data==null||data.length()<=0)
                    continue;

                if(buf.length()>0)
                    data = "," + data;
                buf.append(data);
            }
        }else{
            // Null input appends the text null and empty input appends nothing; the final check
            // turns both into 无.
            buf.append(str);
        }

        String data = buf.toString();
        // Also gives 无 when no odd-position part was non-empty, e.g. the single item "a".
        return data!=null&&data.length()>0&&!data.equalsIgnoreCase("null")? data: "无";
    }


    /**
     * 拼接用户名
     */
    public static String joinUserNames(List<SysUser> users) {
        return joinUserNamesWithSeparator(users, null);
    }

    /**
     * 拼接部门名称
     */
    public static String joinDeptNames(List<SysDept> depts, String separator) {
        String result = null;

        // -1 marks a null list so it takes the same path as an empty one and returns null.
        final int size = depts != null ? depts.size() : -1;
        if (size > 0) {
            if (separator == null)
                separator = ",";

            final StringBuffer data = new StringBuffer(size);
            for (int i = 0; i < size; i++) {
                final SysDept dept = depts.get(i);
                final String name = dept != null ? dept.getName() : null;
                // The separator goes in only after the first entry; a null department or name is
                // appended as the text null.
                data.append((data.length() > 0 ? separator : "") + name);
            }
            result = data.toString();
        }
        return result;
    }

    /**
     * 按分隔符拼接用户名
     */
    public static String joinUserNamesWithSeparator(List<SysUser> users, String separator) {
        String result = null;

        final int size = users != null ? users.size() : -1;
        if (size > 0) {
            if (separator == null)
                separator = ",";

            final StringBuffer data = new StringBuffer(size);
            for (int i = 0; i < size; i++) {
                final SysUser user = users.get(i);
                final String name = user != null ? user.getName() : null;
                data.append((data.length() > 0 ? separator : "") + name);
            }
            result = data.toString();
        }
        return result;
    }


    /**
     * 拼接用户电话，没有电话的用户记为 无
     */
    public static String joinUserPhones(List<SysUser> users){
        String result = null;

        final int size = users != null ? users.size() : -1;
        if (size > 0) {

            StringBuffer data = new StringBuffer();
            for (SysUser user : users){
                final  String phone = user!=null? user.getPhone(): null;
                // Every user contributes one entry, so the output stays aligned with the list: a
                // user with phone 123 and one without give "123,无".
                data.append(phone!=null&&phone.length()>0? (data.length()>0? ",": "") + phone : (data.length()>0? ",无":"无"));
            }

            result = data.length()>0? data.toString() : null;
        }
        return result;
    }

}

/*
 * Builds and reads byte payloads for time, names and advertising settings. Times travel as integer
 * lists: getTimeList splits a millisecond instant into year, 0-based month, day, hour, minute and
 * optional second; getCurrentTime(List) turns such a list into bytes with the year offset by 2000
 * and the month made 1-based; getTime parses a list of 1-based fields back into millis.
 * getBleName, getDid and getBroadcastTime produce name and advertising parameter bytes, multi-byte
 * numbers high byte first. All methods are stateless on one lazily created instance.
 */
package com.normevik.bluetoothlib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BleDataUtils {
    private static BleDataUtils ourInstance;

    private BleDataUtils() {
    }

    /**
     * Creates the single instance on first call with double-checked locking; later calls return
     * the same object.
     */
    public static BleDataUtils getInstance() {
        if (ourInstance == null) {
            synchronized (BleDataUtils.class) {
                if (ourInstance == null) {
                    ourInstance = new BleDataUtils();
                }
            }
        }
        return ourInstance;
    }

    /**
     * Zero-pads each value below 10 to two digits and concatenates them, so [2024, 5, 6, 7, 8, 9]
     * becomes "20240506070809", parsed in the default time zone as yyyyMMddHHmmss. The list must
     * hold year, 1-based month, day, hour, minute and second in that order. On a ParseException
     * the time taken at entry is returned; a null list throws NullPointerException.
     */
    public long getTime(List<Integer> list) {
        long time = System.currentTimeMillis();
        try {
            StringBuilder string = new StringBuilder();
            for (Integer i : list) {
                if (i < 10)
                    string.append("0");
                string.append(i);
            }
            //创建一个日期格式对象
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            Date date = sdf.parse(string.toString());

            Calendar mycal = Calendar.getInstance(); // 创建一个日期实例
            mycal.setTime(date); //实例化日期

            time = mycal.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }


    public byte[] getCurrentTime() {
        return getCurrentTime(getCurrentTimeList());
    }

    /**
     * The current instant split with seconds, giving six fields.
     */
    public List<Integer> getCurrentTimeList() {
        return getTimeList(System.currentTimeMillis(), true);
    }

    /**
     * Fields use the default time zone of Calendar.getInstance(), and the month is 0-based,
     * January being 0. With isHaveSS false the list stops after minutes, at five entries.
     */
    public List<Integer> getTimeList(long time, boolean isHaveSS) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);//比正常月份少一月
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        List<Integer> datas = new ArrayList<>();
        datas.add(year);
        datas.add(month);
        datas.add(day);
        datas.add(hour);
        datas.add(minute);
        if (isHaveSS)
            datas.add(second);
        return datas;
    }

    /**
     * Encodes each field as one byte: index 0 becomes year minus 2000, index 1 becomes month plus
     * 1, and the rest are cast directly. Example: [2024, 4, 6, 7, 8, 9] gives {24, 5, 6, 7, 8, 9},
     * which is 6 May. Casting keeps only the low 8 bits, and an empty list gives an empty array.
     */
    public byte[] getCurrentTime(List<Integer> datas) {
        byte[] data = new byte[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            if (i == 0) {
                data[0] = (byte) (datas.get(0) - 2000);
            } else if (i == 1) {
                data[1] = (byte) (datas.get(1) + 1);
            } else {
                data[i] = (byte) (int) datas.get(i);
            }
        }
        return data;
    }

    public byte[] getBleName(String name) {
        return getBleName(name, 0);
    }

    /**
     * An empty name returns null and a null name throws NullPointerException. Otherwise the first
     * 14 chars are encoded with getStringAscii and index is appended as the last byte, so "Scale"
     * with index 0 gives 6 bytes ending in 0x00. The limit counts chars, so characters encoded in
     * several bytes can yield more than 14 name bytes.
     */
    public byte[] getBleName(String name, int index) {
        if (name.length() > 0) {
            int size = (name.length() > 14) ? 14 : name.length();
            name = name.substring(0, size);

            byte[] data;
            byte[] temp = BleDensityUtil.getInstance().getStringAscii(name);
            data = new byte[temp.length + 1];
            System.arraycopy(temp, 0, data, 0, temp.length);
            data[data.length - 1] = (byte) index;
            return data;
        } else {
            return null;
        }
    }

    /**
     * Returns 7 bytes: a flag byte, then min, max and time, each as two bytes high byte first.
     * Flags 0x01, 0x02 and 0x04 are set only when ble, broadcast or connected equals exactly 1, so
     * all three give 0x07. Min 0x0120 writes 0x01, 0x20 at offsets 1 and 2; only the low 16 bits
     * of each number are kept.
     */
    public byte[] getDid(int ble, int broadcast, int connected, int min, int max, int time) {
        //id位 0x01开启蓝牙底层广播2 0x02开启广播    3 0x04开启连接
        int id = 0x00;
        byte[] minData = new byte[2];
        byte[] maxData = new byte[2];
        byte[] timeData = new byte[2];
        byte[] data = new byte[7];
        if (ble == 1) {
            id |= 0x01;
        }
        if (broadcast == 1) {
            id |= 0x02;
        }
        if (connected == 1) {
            id |= 0x04;
        }

        //最小间隔（Min Interval）	2byte
        minData[0] = (byte) ((min >> 8) & 0xff);//高位
        minData[1] = (byte) (min & 0xff); //低位
        //最大间隔（Max Interval）	2byte
        maxData[0] = (byte) ((max >> 8) & 0xff);
        maxData[1] = (byte) (max & 0xff);
        //广播时间	无需广播时为0
        timeData[0] = (byte) ((time >> 8) & 0xff);
        timeData[1] = (byte) (time & 0xff);

        data[0] = (byte) id;
        System.arraycopy(minData, 0, data, 1, 2);
        System.arraycopy(maxData, 0, data, 3, 2);
        System.arraycopy(timeData, 0, data, 5, 2);
        return data;
    }

    /**
     * 获取广播时间
     */
    public byte[] getBroadcastTime(int time) {
        // Two bytes, high byte first: 300 (0x012C) gives {0x01, 0x2C}.
        return new byte[]{(byte) ((time >> 8) & 0xff), (byte) (time & 0xff)};
    }

}

/*
 * Converts between strings, bytes, hex text and binary text, and formats numbers, all through
 * stateless methods on one lazily created instance. byte2HexStr relies on getHexString for each
 * byte and pads its output, and getHexInt guards Integer.parseInt with the isStr16Ok pattern
 * check. BleDataUtils.getBleName uses getStringAscii to encode device names.
 */
package com.normevik.bluetoothlib.utils;

import java.text.DecimalFormat;

public class BleDensityUtil {
    private static BleDensityUtil ourInstance;

    private BleDensityUtil() {
    }

    public static BleDensityUtil getInstance() {
        if (ourInstance == null) {
            synchronized (BleDensityUtil.class) {
                if (ourInstance == null) {
                    ourInstance = new BleDensityUtil();
                }
            }
        }
        return ourInstance;
    }

    /**
     * 二进制转字符串
     */
    public String getAsciiString(byte[] data) {
        // Decodes with the platform default charset rather than a fixed ASCII table.
        return new String(data);
    }

    /**
     * 字符串转二进制
     *
     * @param str 字符串
     * @return data 二进制内容
     */
    public byte[] getStringAscii(String str) {
        // Encodes with the platform default charset; for ASCII-only text each char becomes one
        // byte.
        return str.getBytes();
    }

    /**
     * 将字节转化成十六进制，
     *
     * @param bytes 输入字节数组
     * @return 返回十六进制字符串
     */
    public String byte2HexStr(byte[] bytes) {
        // Masks each byte to 0..255 so negatives are not sign-extended, pads single digits with a
        // leading 0, and follows every pair with a space: {0x0A, (byte) 0xFF} gives "0a ff ".
        // Digits are lowercase, and an empty array gives an empty string.
        String str = "";
        for (int i = 0; i < bytes.length; i++) {
            int ch = (int) (bytes[i] & 0xff);
            String s = getHexString(ch);
            if (s.length() == 1) {
                str += "0" + s + " ";
            } else {
                str += s + " ";
            }
        }
        return str;
    }

    /**
     * 将string类型的十六进制数据转为字节数组
     *
     * @param hex 待转换的十六进制数据
     * @return 返回的字节数组
     */
    public byte[] toBytes(String hex) {
        // Null or whitespace-only input returns an empty array. Pairs are read two chars at a time
        // from the untrimmed string, so "0AFF" gives {0x0A, (byte) 0xFF}; an odd trailing char is
        // ignored, and a non-hex pair throws NumberFormatException.
        if (hex == null || hex.trim().equals("")) {
            return new byte[0];
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length() / 2; i++) {
            String subStr = hex.substring(i * 2, i * 2 + 2);
            bytes[i] = (byte) Integer.parseInt(subStr, 16);
        }
        return bytes;
    }

    /**
     * 16进制转10进制
     *
     * @param hex 16进制数据
     * @return 10进制数据
     */
    public int getHexInt(String hex) {
        // Returns -1 for text that is not all hex digits, including an empty string. Text that
        // matches but exceeds Integer.MAX_VALUE, such as "FFFFFFFF", still throws
        // NumberFormatException, and null throws NullPointerException.
        if (isStr16Ok(hex))
            return Integer.parseInt(hex, 16);
        return -1;
    }


    /**
     * @param hexString 16进制数据
     * @return 转为2进制字符串
     */
    public String getHex2binaryString(String hexString) {
        // Null or odd-length input returns null. Each hex digit becomes four bits by prefixing
        // "0000" and keeping the last four chars, so "A5" gives "10100101". On a non-hex digit the
        // exception is caught and the bits built so far are returned.
        String bString = null;
        try {
            if (hexString != null) {
                if (hexString.length() % 2 == 0) {
                    bString = "";
                    for (int i = 0; i < hexString.length(); i++) {
                        String tmp = "0000"
                                + Integer.toBinaryString(Integer.parseInt(hexString
                                .substring(i, i + 1), 16));
                        bString += tmp.substring(tmp.length() - 4);
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return bString;
    }


    /**
     * @param str 需要加0的字符串
     * @param len 需要补齐到多长
     * @return 输出补齐的字符串
     */
    public String getStr(String str, int len) {
        // Left-pads with zeros until the length reaches len: ("7", 3) gives "007", and longer
        // strings come back unchanged.
        while (str.length() < len)
            str = "0" + str;
        return str;
    }

    /**
     * 将10进制转为16进制
     *
     * @param sunByte 字节中的值 注意是字节中的 除以256会获取溢出的值
     * @return 16进制字符串
     */
    public String getHexString(int sunByte) {
        // Lowercase hex without padding; negative input gives the 8-digit two's complement form,
        // so -1 gives "ffffffff", which is why byte2HexStr masks with 0xff first.
        return Integer.toHexString(sunByte);
    }

    /**
     * 判断是否是16进制
     */
    public boolean isStr16Ok(String str) {
        // Requires at least one char, all from 0-9, a-f or A-F, so an empty string is false and
        // null throws NullPointerException.
        if (str.matches("^[A-Fa-f0-9]+$")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否是10进制
     */
    public boolean isStr10Ok(String str) {
        // Requires at least one ASCII digit and nothing else, so a sign or decimal point fails.
        if (str.matches("^[0-9]+$")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 保留小数位数
     *
     * @param dou     需要除的小数对象
     * @param decimal 要保留的位数
     * @return 格式化后的字符串
     */
    public String holdDecimals(double dou, int decimal) {
        // With decimal > 0 the value is divided by 10^decimal and formatted with exactly that many
        // places: (1234, 2) uses the pattern "0.00" and gives "12.34". DecimalFormat rounds
        // half-even and uses the default locale's separator. With decimal <= 0 the value is
        // truncated toward zero without dividing.
        StringBuilder stringBuffer = new StringBuilder();
        if (decimal > 0) {
            stringBuffer.append("0.");
            for (int i = 0; i < decimal; i++) {
                stringBuffer.append("0");
            }
            return new java.text.DecimalFormat(stringBuffer.toString()).format(dou / (Math.pow(10, decimal)));
        } else {
            return String.valueOf((int) dou);
        }
    }

    /**
     * 保留数字位数
     *
     * @param dou     需要格式化的数字
     * @param decimal 最少显示的位数
     * @return 格式化后的字符串
     */
    public String holdNumber(long dou, int decimal) {
        // Zero-pads to at least decimal digits, so (7, 3) gives "007" while 12345 keeps all its
        // digits; decimal <= 0 returns plain text.
        StringBuilder stringBuffer = new StringBuilder();
        if (decimal > 0) {
            for (int i = 0; i < decimal; i++) {
                stringBuffer.append("0");
            }
            return new java.text.DecimalFormat(stringBuffer.toString()).format(dou);
        } else {
            return String.valueOf(dou);
        }
    }
}

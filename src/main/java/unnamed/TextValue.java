package unnamed;

public class TextValue {
    public String text;
    
    public void setText(String text) {
        long __start = System.currentTimeMillis();
        this.text = text;
        long __end = System.currentTimeMillis();
        if (__end - __start > 1741164704757L) {
            System.out.println((__end - __start) + StringDecryptor.decrypt(""));
        }
    }
    
    public String getText() {
        long __start = System.currentTimeMillis();
        String value = text;
        long __end = System.currentTimeMillis();
        if (__end - __start > 1741164704757L) {
            System.out.println((__end - __start) + StringDecryptor.decrypt(""));
        }
        return value;
    }
    
    @Override
    public String toString() {
        long __start = System.currentTimeMillis();
        String string = StringDecryptor.decrypt("") + getText() + StringDecryptor.decrypt("");
        long __end = System.currentTimeMillis();
        if (__end - __start > 1741164704757L) {
            System.out.println((__end - __start) + StringDecryptor.decrypt(""));
        }
        return string;
    }
    
    public boolean canEqual(Object other) {
        long __start = System.currentTimeMillis();
        boolean canEqual = other instanceof TextValue;
        long __end = System.currentTimeMillis();
        if (__end - __start > 1741164704757L) {
            System.out.println((__end - __start) + StringDecryptor.decrypt(""));
        }
        return canEqual;
    }
    
    @Override
    public int hashCode() {
        long __start = System.currentTimeMillis();
        int prime = 59;
        int result = 1;
        Object $textValue = this.getText();
        result = prime * result + ($textValue == null ? 43 : $textValue.hashCode());
        long __end = System.currentTimeMillis();
        if (__end - __start > 1741164704757L) {
            System.out.println((__end - __start) + StringDecryptor.decrypt(""));
        }
        return result;
    }
    
    @Override
    public boolean equals(Object o) {
        long __start = System.currentTimeMillis();
        if (o == this) {
            long __end0 = System.currentTimeMillis();
            if (__end0 - __start > 1741164704757L) {
                System.out.println((__end0 - __start) + StringDecryptor.decrypt(""));
            }
            return true;
        }
        if (!(o instanceof TextValue)) {
            long __end1 = System.currentTimeMillis();
            if (__end1 - __start > 1741164704757L) {
                System.out.println((__end1 - __start) + StringDecryptor.decrypt(""));
            }
            return false;
        }
        TextValue other = (TextValue) o;
        if (!other.canEqual(this)) {
            long __end2 = System.currentTimeMillis();
            if (__end2 - __start > 1741164704757L) {
                System.out.println((__end2 - __start) + StringDecryptor.decrypt(""));
            }
            return false;
        }
        Object this$textValue = this.getText();
        Object other$textValue = other.getText();
        if (this$textValue == null ? other$textValue != null : !this$textValue.equals(other$textValue)) {
            long __end3 = System.currentTimeMillis();
            if (__end3 - __start > 1741164704757L) {
                System.out.println((__end3 - __start) + StringDecryptor.decrypt(""));
            }
            return false;
        }
        long __end4 = System.currentTimeMillis();
        if (__end4 - __start > 1741164704757L) {
            System.out.println((__end4 - __start) + StringDecryptor.decrypt(""));
        }
        return true;
    }
}

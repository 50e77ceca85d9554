/*
 * Keeps one TCP connection to a chat server and drives it from short-lived background threads.
 * socketReg stores the context and token. It then starts a Login thread that reconnects if needed,
 * sends the login request and starts a Read thread, which turns each server receipt into a
 * broadcast through UpdateChartUITask. sendMsg writes a message on its own thread through the same
 * output stream. Before each use, checkSocked probes the connection with urgent data and rebuilds
 * the socket and both streams if the probe fails. The socket is static and shared by all
 * instances, the streams belong to each instance, and the threads use them without locking.
 */
package com.dalteria.app.utils;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.obdaza.MyApplication;
import com.obdaza.socket.util.MyRequestObject;
import com.obdaza.socket.util.MyResponseObject;
import com.obdaza.socket.util.SerializableUtil;
import com.obdaza.utils.StringHelper;
import com.obdaza.utils.VLog;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.List;

public class SocketUtil {
    // 系统属性 dalteria.socket.ip / dalteria.socket.port 可改指其他服务端
    public static final String SOCKET_IP = System.getProperty("dalteria.socket.ip", "192.168.1.22");
    /**
     * Integer.getInteger falls back to the default given here when the property is absent or does
     * not parse as an integer.
     */
    public static final int SOCKET_PORT = Integer.getInteger("dalteria.socket.port", 2795);
    /**
     * Static, so every instance and thread shares one connection; whichever thread reconnects last
     * replaces it for all of them.
     */
    public static Socket socket = null;
    /**
     * Rebuilt together with the socket on each reconnect, and null until the first connect
     * succeeds.
     */
    private DataInputStream inRec = null;
    private DataOutputStream output = null;
    private String text;
    private Context mContext;
    private MyApplication mApplication;
    /**
     * Read by the Login thread, so socketReg sets it before starting that thread.
     */
    private String userToken;

    public SocketUtil() {
    }

    /**
     * Only this constructor sets mApplication, which UpdateChartUITask needs in order to send
     * broadcasts.
     */
    public SocketUtil(MyApplication application) {
        this.mApplication = application;
    }

    /**
     * Returns at once; the connect happens on the new thread, so the socket may still be null when
     * this returns.
     */
    public void initSocket() {
        //此线程用来初始化socket
        Thread initThread = new Thread(new InitSocket());
        initThread.start();
    }

    public void socketReg(Context mContext, String uid) {
        VLog.i(this, "socket login user: "+ uid);
        setContext(mContext);
        // The token is read on the calling thread before Login starts, so the login request
        // carries the token stored for this context's user.
        userToken = PreferencesUtil.getUser(mContext).getToken();
        Thread loginThread = new Thread(new Login(uid));
        loginThread.start();
    }

    public void sendMsg(Context mContext, String to_uid, String msg, String to_avatar, String to_truename, String to_mobile) {
        setContext(mContext);
        // Only the sender uid, to_uid and msg reach the server; the sender uid comes from the
        // stored user, and the avatar, name and mobile arguments are not sent.
        new Thread(new SendMsg(String.valueOf(PreferencesUtil.getUser(mContext).getUid()), to_uid, msg)).start();
    }

    /**
     * 发送数据
     *
     * @throws IOException
     */
    private void sendData(Socket socket, MyRequestObject myRequestObject) throws IOException {

        // The serialized request is written over the SocketChannel opened below, connected to
        // SOCKET_IP and SOCKET_PORT, and not through the output stream of the socket argument.
        byte[] requestBytes = SerializableUtil.toBytes(myRequestObject);
        ByteBuffer byteBuffer = ByteBuffer.wrap(requestBytes);

        SocketChannel channel = socket.getChannel();
        // The channel fetched from the socket argument is replaced here by a newly opened one.
        channel = SocketChannel.open();
        SocketAddress socketAddress = new InetSocketAddress(SOCKET_IP, SOCKET_PORT);
        channel.connect(socketAddress);

        channel.write(byteBuffer);

        // Shutting down output sends end of stream, so the server can tell the serialized object
        // is complete while the channel stays open for reading.
        channel.socket().shutdownOutput();

    }

    /**
     * 接收数据
     *
     * @throws IOException
     */
    private MyResponseObject receiveData(Socket socket) throws IOException {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        SocketChannel channel = socket.getChannel();
        channel = SocketChannel.open();
        SocketAddress socketAddress = new InetSocketAddress(SOCKET_IP, SOCKET_PORT);
        channel.connect(socketAddress);

        try {
            ByteBuffer bb = ByteBuffer.allocateDirect(1024);
            int readBytes = 0;
            while ((readBytes = channel.read(bb)) >= 0) {
                bb.flip();
                byte[] myByte = new byte[readBytes];
                bb.get(myByte);
                bos.write(myByte);
                bb.clear();
            }
            byte[] resultBytes = bos.toByteArray();

            MyResponseObject myResponseObject = (MyResponseObject) SerializableUtil.toObject(resultBytes);

            socket.shutdownInput();


            return myResponseObject;
        } finally {
            try {
                bos.close();
            } catch (Exception e) {
            }
        }

    }


    private void checkSocked() {
        try {
            if (socket != null) {
                try {
                    // sendUrgentData throws once the socket is closed or the connection is found
                    // broken, and that failure is what triggers the reconnect. A failed reconnect
                    // is only printed, so the old or null socket and streams stay in place.
                    socket.sendUrgentData(0xFF);
                } catch (Exception e) {
                    socket.close();
                    socket = new Socket(SOCKET_IP, SOCKET_PORT);
                    output = new DataOutputStream(socket.getOutputStream());
                    inRec = new DataInputStream(socket.getInputStream());
                }
            } else {
                socket = new Socket(SOCKET_IP, SOCKET_PORT);
                output = new DataOutputStream(socket.getOutputStream());
                inRec = new DataInputStream(socket.getInputStream());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like checkSocked, but also calls socketReg after each reconnect, so the server gets a
     * fresh login and a new Read thread starts. The probe and the connect run on the calling
     * thread.
     */
    public void checkSockedOnService(Context mContext, String uid) {
        VLog.i(this, "--------------start to check socket in service");
        try {
            if (socket != null) {
                try {
                    socket.sendUrgentData(0xFF);
                    VLog.i(this, "--------------socket is still connected");
                } catch (Exception e) {
                    VLog.i(this, "--------------socket is disconnected and will be reInitiation and connect");
                    socket.close();
                    socket = new Socket(SOCKET_IP, SOCKET_PORT);
                    output = new DataOutputStream(socket.getOutputStream());
                    inRec = new DataInputStream(socket.getInputStream());
                    socketReg(mContext, uid);
                }
            } else {
                VLog.i(this, "--------------socket is null and will be reInitiation and connect");
                socket = new Socket(SOCKET_IP, SOCKET_PORT);
                output = new DataOutputStream(socket.getOutputStream());
                inRec = new DataInputStream(socket.getInputStream());
                socketReg(mContext, uid);
            }
        } catch (Exception e) {
            VLog.i(this, "--------------check socket exception");
            e.printStackTrace();
        }
        VLog.i(this, "--------------check socket finished");
    }

    public void setContext(Context cContext) {
        this.mContext = cContext;
    }

    public void closeSocked() {
        // The reference is not cleared, so the next checkSocked probe fails on the closed socket
        // and opens a new one; a Read thread blocked in readUTF gets an exception and ends.
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    class Login implements Runnable {
        private boolean goahead = true;
        private String uid = "";

        public Login(String uid) {
            this.uid = uid;
        }

        @Override
        public void run() {
            try {
                checkSocked();
                // The login is skipped when no stream exists after the check, but the Read thread
                // still starts; it does not start if sendData throws.
                if (output != null) {
                    MyRequestObject myRequestObject = new MyRequestObject(uid, "{'loginUid':'" + uid + "','userToken':'" + userToken + "'}");
                    VLog.i(SocketUtil.this, "-------------------------" + socket);
                    sendData(socket, myRequestObject);
                }
                Thread readThread = new Thread(new Read());
                readThread.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    class SendMsg implements Runnable {
        String from_uid;
        String to_uid;
        String msg = "";

        public SendMsg(String from_uid, String to_uid, String msg) {
            this.msg = msg;
            this.from_uid = from_uid;
            this.to_uid = to_uid;
        }

        @Override
        public void run() {
            try {
                checkSocked();
                // writeUTF writes a two-byte length before modified UTF-8, so text over 65535
                // encoded bytes throws UTFDataFormatException, which the IOException branch
                // catches. The uids are written unquoted: uids 12 and 34 with "hi" give
                // {'from_uid':12,'to_uid':34,'msg':'hi'}.
                output.writeUTF("{'from_uid':" + from_uid + ",'to_uid':" + to_uid + ",'msg':'" + msg + "'}");
                output.flush();
            } catch (UnknownHostException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    class InitSocket implements Runnable {
        @Override
        public void run() {
            try {
                // isClosed reflects only a local close, so a connection dropped by the peer is
                // kept here; later checkSocked probes catch that case.
                if (socket == null || socket.isClosed()) {
                    socket = new Socket(SOCKET_IP, SOCKET_PORT);
                    output = new DataOutputStream(socket.getOutputStream());
                    inRec = new DataInputStream(socket.getInputStream());
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    class Read implements Runnable {
        private boolean goahead = true;

        @Override
        public void run() {
            // If no connection could be made, inRec stays null and the thread ends without
            // reading.
            checkSocked();
            if (inRec == null) return;
            try {
                // goahead is never cleared here, so the loop ends only when readUTF or the JSON
                // parse throws, for example at end of stream or on a closed socket.
                while (goahead) {
                    // 服务端回执 {'to_uid':..}: 发给该用户的消息已送达
                    text = inRec.readUTF();
                    // Each reply must be a JSON object with an integer to_uid; that id goes to the
                    // task as params[0], with the action as params[1].
                    new UpdateChartUITask().execute(new JSONObject(text).getInt("to_uid"), "com.obdaza.contact.msg_been_received");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class UpdateChartUITask extends AsyncTask<Object, Void, Object> {

        @Override
        protected Object doInBackground(Object... params) {
            // params[1] picks the action and fixes the type of params[0]: a List for new_msg, an
            // Integer for msg_been_received. Any other action broadcasts nothing and returns null.
            String action = (String) params[1];
            if (action.equals("com.obdaza.contact.new_msg")) {
                Intent intent = new Intent();
                intent.putExtra("MESSAGE", (Serializable) (List) params[0]);
                intent.setAction(action);
                mApplication.sendBroadcast(intent);
            } else if (action.equals("com.obdaza.contact.msg_been_received")) {
                Intent intent = new Intent();
                intent.putExtra("USER_ID", (Integer) params[0]);
                intent.setAction(action);
                mApplication.sendBroadcast(intent);
                // The returned action goes to onPostExecute, which AsyncTask runs on the UI
                // thread.
                return "com.obdaza.contact.msg_been_received";

            }
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            String resultValue = (String) result;
            if (!StringHelper.isEmpty(resultValue)) {
                if (resultValue.equals("com.obdaza.contact.msg_been_received")) {
                    try {
                        AppManager.getAppManager().currentActivity();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
